/*
 * Turns a map location or a typed place name into a delivery address, keeping the result in the
 * app's shared address order state and showing it on the given views. searchLocation geocodes the
 * trimmed query, stores the first coordinate found in Oman and then calls
 * updateAddressFromLocation. That method reverse-geocodes the stored location, replaces the stored
 * address and address text, and moves the map screen to the location. updateSearchState enables or
 * disables the search trigger as the input text changes.
 */
package om.vodafone.mva.ui.common.utils;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.ui.common.MapSearchScreen;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Holds only view references; all address data lives in App's order state, so each helper reads
 * and writes the same shared values.
 */
public final class LocationSearchHelper {
    public final MapSearchScreen simCard;
    public final View effects;
    public final TextInputEditText rechargeInput;
    public final ConstraintLayout innerTransactionErrorBG;
    public final LinearLayout requestSnapshot;
    public final TextView addressText;
    public final Button confirmButton;

    /**
     * addressText and confirmButton are checked for null before use, so callers may pass null for
     * them; the other views are used without checks.
     */
    public LocationSearchHelper(MapSearchScreen simCard,
                                View effects,
                                TextInputEditText rechargeInput,
                                ConstraintLayout innerTransactionErrorBG,
                                LinearLayout requestSnapshot,
                                TextView addressText,
                                Button confirmButton) {
        this.simCard = simCard;
        this.effects = effects;
        this.rechargeInput = rechargeInput;
        this.innerTransactionErrorBG = innerTransactionErrorBG;
        this.requestSnapshot = requestSnapshot;
        this.addressText = addressText;
        this.confirmButton = confirmButton;
    }

    /**
     * Does nothing when no location is stored; otherwise it always overwrites the stored address
     * and text, even if the lookup fails.
     */
    public final void updateAddressFromLocation() {
        String text = "";
        Location it = App.Companion.getAppSettings().getOrderState().getAddressOrderState().getLocation();
        if (it != null) {
            // Stays null unless reverse geocoding yields a usable first result, so a failed lookup
            // clears any previously stored address.
            om.vodafone.mva.domain.entity.Address deliveryAddress = null;

            try {
                // Asks for at most one result; an empty list makes get(0) throw, which the catch
                // below logs, leaving deliveryAddress null.
                List<Address> addresses = new Geocoder(App.Companion.getInstance())
                        .getFromLocation(it.getLatitude(), it.getLongitude(), 1);
                if (addresses != null) {
                    Address found = addresses.get(0);
                    if (found != null) {
                        String thoroughfare = found.getThoroughfare();
                        String line1 = thoroughfare == null ? "" : thoroughfare;
                        String subThoroughfare = found.getSubThoroughfare();
                        // Trimming drops the joining space when either part is missing, e.g. "Main
                        // St" and null give "Main St".
                        String fullStreet = kotlin.text.StringsKt.trim((CharSequence) (line1 + " " + (subThoroughfare == null ? "" : subThoroughfare))).toString();

                        // Most specific area name available
                        String area = found.getSubLocality();
                        if (area == null) {
                            area = found.getLocality();
                            if (area == null) {
                                area = found.getSubAdminArea();
                                if (area == null) {
                                    area = found.getAdminArea();
                                }
                            }
                        }
                        // An empty string here only feeds the formatted line; the same fallback is
                        // computed again below as a nullable value for the entity.
                        String cityName = area == null ? "" : area;

                        String postalCode = found.getPostalCode();
                        String e = postalCode == null ? "" : postalCode;
                        String countryCode = found.getCountryCode();
                        String region = countryCode == null ? "" : countryCode;

                        // Collapse separators left behind by empty parts
                        String addressLine = (fullStreet + ", " + cityName + ", " + e + ", " + region)
                                .replace(", , ", ", ").replace(", , ", ", ");
                        // For example, if every part is empty, the text ", , , " becomes ", , "
                        // and then ", " after the two replaces, and this strip leaves "".
                        if (addressLine.startsWith(", ")) {
                            addressLine = addressLine.substring(2);
                        }

                        if (addressLine.endsWith(", ")) {
                            addressLine = addressLine.substring(0, addressLine.length() - 2);
                        }

                        String formattedAddress = kotlin.text.StringsKt.trim((CharSequence) addressLine).toString();

                        om.vodafone.mva.domain.entity.Address previous =
                                App.Companion.getAppSettings().getOrderState().getAddressOrderState().getAddress();
                        // Reuses the type of the stored address so that moving the pin keeps the
                        // user's chosen address type.
                        String addressType = previous != null ? previous.getAddressType() : null;

                        String areaName = found.getSubLocality();
                        if (areaName == null) {
                            areaName = found.getLocality();
                            if (areaName == null) {
                                areaName = found.getSubAdminArea();
                                if (areaName == null) {
                                    areaName = found.getAdminArea();
                                }
                            }
                        }

                        om.vodafone.mva.domain.entity.Address current =
                                App.Companion.getAppSettings().getOrderState().getAddressOrderState().getAddress();
                        // Carries over the stored address id, so the new entity updates the same
                        // saved address rather than starting a new one.
                        String addressId = current != null ? current.getAddressId() : null;

                        // 352 leaves the unset arguments at their defaults
                        deliveryAddress = new om.vodafone.mva.domain.entity.Address(addressType, areaName,
                                found.getCountryCode(), found.getSubThoroughfare(), found.getThoroughfare(),
                                (String) null, (String) null, found.getPostalCode(), (String) null, addressId,
                                new om.vodafone.mva.domain.entity.Location(it.getLatitude(), it.getLongitude()),
                                formattedAddress);
                    }
                }
            } catch (Exception var13) {
                Timber.e(var13);
            }

            // Reads the address back from the order state so the displayed text always matches
            // what was stored, including the null case.
            App.Companion.getAppSettings().getOrderState().getAddressOrderState().setAddress(deliveryAddress);
            om.vodafone.mva.domain.entity.Address savedAddress =
                    App.Companion.getAppSettings().getOrderState().getAddressOrderState().getAddress();
            if (savedAddress != null) {
                String street = savedAddress.getStreet();
                if (street == null) {
                    street = "";
                }

                String houseNumber = savedAddress.getHouseNumber();
                if (houseNumber == null) {
                    houseNumber = "";
                }

                String area = savedAddress.getCity();
                if (area != null) {
                    text = area;
                }

                // For example, street "Main St", house "5" and city "Muscat" give "Main St
                // 5\nMuscat"; with no city the trim removes the trailing newline.
                text = kotlin.text.StringsKt.trim((CharSequence) (street + " " + houseNumber + "\n" + text)).toString();
            }

            // Stored as "" when no address could be resolved, so the label is cleared rather than
            // left stale.
            App.Companion.getAppSettings().getOrderState().getAddressOrderState().setAddressText(text);
            TextView addressText = this.addressText;
            if (addressText != null) {
                addressText.setText(App.Companion.getAppSettings().getOrderState().getAddressOrderState().getAddressText());
            }

            // Keeps the map in step with the stored location.
            this.simCard.setLocation(App.Companion.getAppSettings().getOrderState().getAddressOrderState().getLocation());
            Button confirmButton = this.confirmButton;
            if (confirmButton != null) {
                // Enabled whenever a location exists, whether or not an address was found.
                confirmButton.setEnabled(true);
            }
        }
    }

    /**
     * Reads the input field, geocodes it and either applies the location or shows the no-result
     * state.
     */
    public final void searchLocation() {
        Editable input = this.rechargeInput.getText();
        CharSequence trimmed;
        String query;
        // A null or whitespace-only input becomes "", so the method returns without hiding the
        // keyboard or searching.
        if (input == null || (trimmed = kotlin.text.StringsKt.trim((CharSequence) input)) == null || (query = trimmed.toString()) == null) {
            query = "";
        }

        if (query.length() > 0) {
            UtilsUI.INSTANCE.hideKeyboard(this.effects);
            Location location = null;
            // Locale.US keeps lowercasing independent of the device language, e.g. "Ruwi OMAN" is
            // left as is while "Muscat" becomes "Muscat, Oman".
            String lowerQuery = query.toLowerCase(Locale.US);
            if (!lowerQuery.contains("oman")) {
                query = query + ", Oman";
            }

            Geocoder geocoder = new Geocoder(App.Companion.getInstance());

            try {
                // Up to five candidates are requested, but only the first is examined.
                List<Address> addresses = geocoder.getFromLocationName(query, 5);
                // Only results inside Oman are accepted
                if (addresses != null && !addresses.isEmpty()
                        && Objects.equals(addresses.get(0).getCountryCode(), "OM")) {
                    // The empty provider name only marks a location built by hand from geocoder
                    // coordinates.
                    Location found = new Location("");
                    found.setLatitude(addresses.get(0).getLatitude());
                    found.setLongitude(addresses.get(0).getLongitude());
                    location = found;
                }
            } catch (IOException e) {
                // Only IOException is caught here; other geocoder exceptions leave this method.
                Timber.e(e);
            }

            if (location != null) {
                // The location must be stored first, because updateAddressFromLocation reads it
                // from the order state.
                App.Companion.getAppSettings().getOrderState().getAddressOrderState().setLocation(location);
                this.updateAddressFromLocation();
                this.simCard.zoomAreas();
            } else {
                this.innerTransactionErrorBG.setBackground(
                        ContextCompat.getDrawable(App.Companion.getInstance(), R.drawable.bg_search_no_result));
                this.requestSnapshot.setBackgroundColor(
                        ContextCompat.getColor(App.Companion.getInstance(), R.color.color_gray_cccccc));
                // The no-op listener disables searching again until updateSearchState sees new
                // text.
                this.requestSnapshot.setOnClickListener(view -> { });
            }
        }
    }

    /**
     * Resets the error background on every text change, then arms the search trigger only for
     * non-empty text; whitespace-only text still counts as non-empty here, and searchLocation then
     * ignores it.
     */
    public final void updateSearchState(@NotNull String text) {
        this.innerTransactionErrorBG.setBackground(
                ContextCompat.getDrawable(App.Companion.getInstance(), R.drawable.bg_search));
        if (text.length() > 0) {
            this.requestSnapshot.setBackgroundColor(
                    ContextCompat.getColor(App.Companion.getInstance(), R.color.color_primary));
            this.requestSnapshot.setOnClickListener(view -> searchLocation());
        } else {
            this.requestSnapshot.setBackgroundColor(
                    ContextCompat.getColor(App.Companion.getInstance(), R.color.color_gray_cccccc));
            this.requestSnapshot.setOnClickListener(view -> { });
        }

    }
}
