package om.vodafone.mva.ui.onboarding.chooseplan.addonlist;

import android.view.View;

import androidx.lifecycle.i0;

import kotlinx.coroutines.e;
import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.data.dto.AddressLookupKt;
import om.vodafone.mva.domain.entity.Address;
import om.vodafone.mva.domain.entity.AddressDetails;
import om.vodafone.mva.domain.entity.DeliveryData;
import om.vodafone.mva.domain.entity.DeliveryDataLocation;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.domain.entity.PoiAddress;
import om.vodafone.mva.domain.entity.PoiCountry;
import om.vodafone.mva.ui.base.BaseFragment;
import om.vodafone.mva.ui.common.utils.UtilsBoxever;
import om.vodafone.mva.ui.onboarding.chooseplantype.ChoosePlanType2Fragment;
import om.vodafone.mva.ui.onboarding.chooseplantype.ChoosePlanType2ViewModel;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmViewModel;

/**
 * One click listener shared by three screens. The type decides what target is cast to: 0 for the
 * add-on list fragment, 1 for the plan-type fragment, and any other value for the SIM delivery
 * confirm presenter. A type paired with the wrong target throws ClassCastException on click.
 */
public final class ChoosePlanClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ChoosePlanClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AddOnListFragment fragment = (AddOnListFragment) this.target;
                ((AddOnListViewModel) fragment.getViewModel()).showAll = !((AddOnListViewModel) fragment.getViewModel()).showAll;
                fragment.updateAddOnList();
                return;
            }
            case 1: {
                BaseFragment fragment = (ChoosePlanType2Fragment) this.target;
                // The plan type is written to the order state before continueWithPlanType runs, so
                // it is already set during that call.
                App.appSettings.orderState.planType = "PREPAID";
                ((ChoosePlanType2ViewModel) fragment.getViewModel()).continueWithPlanType();
                return;
            }
            default: {
                SimDeliveryConfirmPresenter presenter = (SimDeliveryConfirmPresenter) this.target;
                presenter.showLoading(true);
                Address address;
                // Store pickup always carries the recipient name. When a point with an address is
                // selected, it also carries that point's street, country name, city, area and
                // postal code. Otherwise it carries the name only.
                if (g0.b(App.appSettings.orderState.simDelivery.deliveryMethod, "STORE")) {
                    // Store pickup: use the selected point's address when it has one
                    Poi poi = App.appSettings.orderState.simDelivery.selectedPoi;
                    if ((poi != null ? poi.getAddress() : null) != null) {
                        if (poi != null) {
                            PoiAddress poiAddress = poi.getAddress();
                            if (poiAddress != null) {
                                PoiCountry country;
                                address = new Address(presenter.viewModel.fullName, poiAddress.getStreet(),
                                        (country = poiAddress.getCountry()) != null ? country.name : null, poiAddress.getCity(),
                                        poiAddress.area, poiAddress.postalCode, null, null, null, null, null, null, 4032, null);
                            } else {
                                address = null;
                            }
                        } else {
                            address = null;
                        }
                    } else {
                        address = new Address(presenter.viewModel.fullName, null, null, null, null, null, null, null, null,
                                null, null, null, 4032, null);
                    }
                } else {
                    // Every method other than "STORE" builds the address from the entered delivery
                    // fields. The region and district names are looked up only when address
                    // details are loaded, and are empty strings otherwise.
                    MainUiState.OrderState.SimDeliveryState delivery = App.appSettings.orderState.simDelivery;
                    AddressDetails details = delivery.addressDetails;
                    address = new Address(presenter.viewModel.fullName, delivery.street,
                            details != null ? AddressLookupKt.regionName(details, delivery.region) : "", null, null,
                            delivery.region, delivery.district,
                            details != null ? AddressLookupKt.districtName(details, delivery.region, delivery.district, delivery.street) : "",
                            null, null, null, null, 3864, null);
                }
                SimDeliveryConfirmViewModel confirmViewModel = presenter.viewModel;
                // The base record holds only the map coordinates and the delivery method. The
                // branches below add the fields for each method.
                DeliveryData data = new DeliveryData(null, null, null, null, null, null, null,
                        new DeliveryDataLocation(confirmViewModel.latitude, confirmViewModel.longitude),
                        App.appSettings.orderState.simDelivery.deliveryMethod, null, null, null, null, null, 15999, null);
                MainUiState.OrderState.SimDeliveryState simDelivery = App.appSettings.orderState.simDelivery;
                DeliveryData deliveryData;
                // "ADDRESS" adds the address, the contact number, the notes (null becomes "") and
                // the delivery time. Any other method adds only the selected point's store id,
                // which is null when no point is selected.
                if (g0.b(simDelivery.deliveryMethod, "ADDRESS")) {
                    String contactNumber = presenter.getContactNumber();
                    SimDeliveryConfirmViewModel viewModel = presenter.viewModel;
                    String deliveryNotes = viewModel.deliveryNotes;
                    deliveryData = DeliveryData.copy$default(data, null, null, address, contactNumber, null,
                            deliveryNotes == null ? "" : deliveryNotes, null, null, null, null, viewModel.deliveryTime,
                            null, null, null, 15315);
                } else {
                    Poi poi = App.appSettings.orderState.simDelivery.selectedPoi;
                    deliveryData = DeliveryData.copy$default(data, null, null, null, null, null, null, null, null, null,
                            poi != null ? poi.storeId : null, null, null, null, null, 15871);
                }
                // The result goes into the order state before the save action is launched.
                simDelivery.deliveryData = deliveryData;
                // The event is sent before the save starts, so it records the confirm tap whatever
                // the save's outcome.
                UtilsBoxever.INSTANCE.trackEvent("reg_simDeliveryProcess_end", "Choose SIM delivery - confirm", null);
                SimDeliveryConfirmViewModel viewModel = presenter.viewModel;
                viewModel.saveDeliveryDataDxl();
                return;
            }
        }
    }
}
