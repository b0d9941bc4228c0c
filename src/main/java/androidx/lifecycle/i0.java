/*
 * Maps network transfer objects for add-ons, chat messages and payment gateway data onto domain
 * entities, one field at a time in constructor order, and draws map marker icons. Nested lists are
 * rebuilt element by element, so the entities never share list instances with the DTOs. The
 * private pricing helper is the single path for add-on pricing: both each pricing entry and an
 * add-on's cost go through it. It reuses the price mapper of the sibling utils class for the money
 * part. The marker method is independent of the mappers and needs only the system display metrics.
 */
package androidx.lifecycle;

import androidx.camera.core.impl.utils.b;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.g0;

import om.vodafone.mva.data.dto.AddOnCategoryDto;
import om.vodafone.mva.data.dto.AddOnDto;
import om.vodafone.mva.data.dto.AddOnPricingDto;
import om.vodafone.mva.data.dto.ChatMessageContentDto;
import om.vodafone.mva.data.dto.ChatMessageDto;
import om.vodafone.mva.data.dto.ChatMessageFileDto;
import om.vodafone.mva.data.dto.PaymentGWurlDto;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.AddOnCategory;
import om.vodafone.mva.domain.entity.AddOnPricing;
import om.vodafone.mva.domain.entity.ChatMessage;
import om.vodafone.mva.domain.entity.ChatMessageContent;
import om.vodafone.mva.domain.entity.ChatMessageFile;
import om.vodafone.mva.domain.entity.PaymentGWurl;

/**
 * The app's own code that R8 merged under this name: mappers from transfer objects to entities.
 */
public final class i0 {
    private i0() {
    }

    /** Add-ons in the same order, with their categories, pricing and cost; a null list stays null. */
    public static final List<AddOn> c(List<AddOnDto> list) {
        // A null input gives null, not an empty list; an empty list gives a new empty list.
        if (list == null) {
            return null;
        }
        // For a List, collectionSizeOrDefault returns its size, so the result is sized exactly; 10
        // applies only to iterables that are not collections.
        ArrayList<AddOn> addOns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AddOnDto dto : list) {
            // Categories stay null when the DTO has none; each category keeps only its title.
            List<AddOnCategory> categories = null;
            if (dto.getCategories() != null) {
                categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dto.getCategories(), 10));
                for (AddOnCategoryDto category : dto.getCategories()) {
                    categories.add(new AddOnCategory(category.getTitle()));
                }
            }
            List<AddOnPricing> pricing = null;
            if (dto.getPricing() != null) {
                pricing = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dto.getPricing(), 10));
                for (AddOnPricingDto pricingDto : dto.getPricing()) {
                    // A null element in the DTO's pricing list becomes a null entry here, since
                    // the helper returns null for null.
                    pricing.add(pricing(pricingDto));
                }
            }
            // The cost goes through the same helper as the pricing entries, so a missing cost
            // becomes null and its extra flag is FALSE too.
            addOns.add(new AddOn(dto.getAddOnId(), dto.getTitle(), dto.getPerex(), dto.getDescription(), dto.getAutoRenew(),
                    dto.getBackgroundImage(), categories, dto.getType(), dto.getIcon(), pricing, pricing(dto.getCost()),
                    dto.getStatus(), dto.getHasAutoRenew(), dto.getExpiresOn(), dto.getIncluded()));
        }
        return addOns;
    }

    /** A chat message with its content and files; the content's local send state starts unset. */
    public static final ChatMessage d(ChatMessageDto dto) {
        g0.k(dto, "<this>");
        ChatMessageContentDto contentDto = dto.getContent();
        ChatMessageContent content = null;
        // A message without content keeps a null content rather than an empty one.
        if (contentDto != null) {
            List<ChatMessageFile> files = null;
            if (contentDto.getFiles() != null) {
                files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contentDto.getFiles(), 10));
                for (ChatMessageFileDto file : contentDto.getFiles()) {
                    files.add(new ChatMessageFile(file.getId(), file.getUrl(), file.getContentType(), file.getFileName()));
                }
            }
            // Only msgtype, body, chat topic, files and tag come from the DTO; the last four
            // arguments are always null.
            content = new ChatMessageContent(contentDto.getMsgtype(), contentDto.getBody(), contentDto.getChatTopic(), files,
                    contentDto.getTag(), null, null, null, null);
        }
        return new ChatMessage(dto.getEventId(), dto.getOriginServerTs(), dto.getChatId(), dto.getUserId(), dto.getSender(),
                dto.getSenderDisplayname(), dto.getSenderType(), dto.getSenderSelf(), dto.getType(), content);
    }

    /** A payment gateway address with its codes; every field carries over as it is. */
    public static final PaymentGWurl e(PaymentGWurlDto dto) {
        g0.k(dto, "<this>");
        return new PaymentGWurl(dto.getPaymentPortalUrl(), dto.getSuccessUrl(), dto.getFailedUrl(), dto.getAccessCode(),
                dto.getEncryptedPaymentData(), dto.getMethod(), dto.getPaymentId());
    }

    /**
     * Null in, null out. The price is mapped only when present, and the last constructor argument
     * is always Boolean.FALSE, whatever the DTO holds.
     */
    private static AddOnPricing pricing(AddOnPricingDto dto) {
        if (dto == null) {
            return null;
        }
        return new AddOnPricing(dto.getDuration(), dto.isDefault(), dto.getPrice() != null ? b.e(dto.getPrice()) : null,
                Boolean.FALSE);
    }

    /**
     * The map marker icon for a kind of place: "POI_LARGE" (the selected store), "POI_SMALL" (the
     * other stores) or, for any other kind, the user's own location. A filled circle, red for
     * stores and blue for the user.
     */
    public static final com.google.android.gms.maps.model.BitmapDescriptor k(String kind) {
        // System resources give the device's default density, not the density of any activity
        // context.
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        // Side in pixels, truncated by the int cast: at density 2.625, POI_SMALL gives 20 × 2.625
        // = 52.5 → 52, and any other kind gives 32 × 2.625 = 84.
        int size = (int) (("POI_SMALL".equals(kind) ? 20 : 32) * density);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // equals is called on the literal, so a null kind does not throw; it gets the blue colour
        // and the 32-unit size. Both colours are opaque ARGB values.
        paint.setColor("POI_LARGE".equals(kind) || "POI_SMALL".equals(kind) ? 0xFFE60000 : 0xFF007C92);
        // The radius is half the side and the centre is the bitmap's middle, so the circle touches
        // all four edges. The corners keep the new bitmap's transparent pixels.
        new android.graphics.Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
