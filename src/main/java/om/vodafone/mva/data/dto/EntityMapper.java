/*
 * Converts DTOs for chat messages, chat sessions, customer orders and user info into domain
 * entities. myOrderToDomain and userInfoToDomain each build a whole entity tree in one pass. They
 * hand nested lists to the list helpers further down, which need a non-null list, so each call in
 * this file checks for null first and passes null through. All methods are static with no shared
 * state, and the output lists keep the input order.
 */
package om.vodafone.mva.data.dto;

import androidx.lifecycle.i0;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.ChatMessageList;
import om.vodafone.mva.domain.entity.LoginData;
import om.vodafone.mva.domain.entity.MyOrder;
import om.vodafone.mva.domain.entity.MyOrderAllowedAction;
import om.vodafone.mva.domain.entity.MyOrderCharacteristics;
import om.vodafone.mva.domain.entity.MyOrderDelivery;
import om.vodafone.mva.domain.entity.MySubOrder;
import om.vodafone.mva.domain.entity.MySubOrderItem;
import om.vodafone.mva.domain.entity.MySubOrderProductPreview;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.UserInfo;
import om.vodafone.mva.domain.entity.UserInfoParameters;

public final class EntityMapper {

    /**
     * start and end are copied as they are. Each message in the chunk goes through i0.d, the same
     * call chatMessageToDomain makes, and a null chunk gives a null list rather than an empty one.
     */
    public static final ChatMessageList chatMessagesToDomain(ChatMessagesDto dto) {
        String start = dto.getStart();
        String end = dto.getEnd();
        List<ChatMessageDto> list = dto.getChunk();
        ArrayList arrayList = null;
        if (list != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ChatMessageDto chatMessageDto : list) {
                arrayList.add(i0.d(chatMessageDto));
            }
        }
        return new ChatMessageList(
                start, end, arrayList
        );
    }

    /**
     * Builds an order tree of sub-orders, each with an optional product preview and optional
     * items, next to an optional delivery, total price and set of allowed actions.
     */
    public static final MyOrder myOrderToDomain(MyOrderDto dto) {
        g0.k(dto, "<this>");
        String orderId = dto.getOrderId();
        String status = dto.getStatus();
        String orderDate = dto.getOrderDate();
        List<MySubOrderDto> subOrderDtoList = dto.getSubOrders();
        ArrayList arrayList = null;
        if (subOrderDtoList != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subOrderDtoList, 10));
            for (MySubOrderDto mySubOrderDto : subOrderDtoList) {
                g0.k(mySubOrderDto, "<this>");
                String id = mySubOrderDto.getId();
                String type = mySubOrderDto.getType();
                String status2 = mySubOrderDto.getStatus();
                String completionDate = mySubOrderDto.getCompletionDate();
                String lastUpdateDate = mySubOrderDto.getLastUpdateDate();
                MySubOrderProductPreviewDto productPreviewDto = mySubOrderDto.getProductPreview();
                // arrayList2 is declared inside the loop, so each sub-order starts with null
                // items. A sub-order whose items list is null keeps null and never inherits the
                // previous sub-order's items.
                ArrayList arrayList2 = null;
                MySubOrderProductPreview productPreview = productPreviewDto != null ? new MySubOrderProductPreview(
                        productPreviewDto.getId(),
                        productPreviewDto.getTitle(),
                        productPreviewDto.getDescription(),
                        productPreviewDto.getImage()
                ) : null;
                List<MySubOrderItemDto> itemDtoList = mySubOrderDto.getItems();
                if (itemDtoList != null) {
                    arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemDtoList, 10));
                    for (MySubOrderItemDto mySubOrderItemDto : itemDtoList) {
                        g0.k(mySubOrderItemDto, "<this>");
                        String id2 = mySubOrderItemDto.getId();
                        String title = mySubOrderItemDto.getTitle();
                        String type2 = mySubOrderItemDto.getType();
                        String image = mySubOrderItemDto.getImage();
                        List<MyOrderCharacteristicsDto> characteristicsDtoList = mySubOrderItemDto.getCharacteristics();
                        // characteristicsAtoDomain needs a non-null list, hence the guard.
                        // Features and price follow the same rule, and each is null when the DTO
                        // has none.
                        List<MyOrderCharacteristics> characteristicsAtoDomain = characteristicsDtoList != null ? characteristicsAtoDomain(characteristicsDtoList) : null;
                        List<PlanFeatureDto> planFeatureList = mySubOrderItemDto.getFeatures();
                        List features = planFeatureList != null ? com.facebook.appevents.aam.c.f(planFeatureList) : null;
                        PriceDto price = mySubOrderItemDto.getPrice();
                        arrayList2.add(new MySubOrderItem(
                                id2, title, type2, image, characteristicsAtoDomain, features,
                                price != null ? androidx.camera.core.impl.utils.b.e(price) : null
                        ));
                    }
                }

                // Sub-orders keep the DTO order. An empty sub-order list gives an empty list, and
                // a null one gives null.
                arrayList.add(new MySubOrder(
                        id, type, status2, completionDate, lastUpdateDate, productPreview, arrayList2
                ));
            }
        }
        // Delivery, total price and allowed actions are each built only when present. The total
        // price goes through OrderPartMappers.toTotalPrice, and payment methods are passed on
        // unchanged.
        return new MyOrder(
                orderId, status, orderDate, arrayList,
                dto.getDelivery() != null ? new MyOrderDelivery(
                        dto.getDelivery().getLocationType(),
                        dto.getDelivery().getFullAddress(),
                        dto.getDelivery().getPoiId()
                ) : null,
                dto.getPaymentMethods(),
                dto.getTotalPrice() != null ? OrderPartMappers.toTotalPrice(dto.getTotalPrice()) : null,
                dto.getAllowedActions() != null ? allowedActionsToDomain(dto.getAllowedActions()) : null
        );
    }

    /**
     * Assembles user info from three optional parts, phone numbers, login data and parameters, and
     * each is null in the result when the DTO lacks it. Customer category, customer type and the
     * new-SIM amount are copied unchanged.
     */
    public static final UserInfo userInfoToDomain(UserInfoDto dto) {
        String enrollmentStatus = dto.getEnrolmentStatus();
        String orderId = dto.getOrderId();
        List<PhoneNumberDto> phoneNumberDtoList = dto.getPhoneNumbers();
        List<PhoneNumber> phoneNumbersToDomain = phoneNumberDtoList != null ? phoneNumbersToDomain(phoneNumberDtoList) : null;
        LoginDataDto loginDataDto = dto.getLoginData();
        LoginData loginData = loginDataDto != null ? new LoginData(
                loginDataDto.getPreferredName(),
                loginDataDto.getFirstName(),
                loginDataDto.getLastName(),
                loginDataDto.getEmail()
        ) : null;
        UserInfoParametersDto parametersDto = dto.getParameters();
        UserInfoParameters parameters = null;
        if (parametersDto != null) {
            PriceDto emergencyTopUp = parametersDto.getEmergencyTopUp();
            // Only the emergency top-up is passed to b.e, and only when it is present. The retry
            // count, retry interval, allowed name characters and feedback flag are copied as they
            // are.
            parameters = new UserInfoParameters(
                    emergencyTopUp != null ? androidx.camera.core.impl.utils.b.e(emergencyTopUp) : null,
                    parametersDto.getPaymentRetryMaxCount(),
                    parametersDto.getPaymentRetryInterval(),
                    parametersDto.getNameAllowedCharacters(),
                    parametersDto.getFeedbackEnabled()
            );
        }
        return new UserInfo(
                enrollmentStatus, orderId, phoneNumbersToDomain,
                loginData, parameters, dto.getCustomerCategory(),
                dto.getCustomerType(), dto.getAmountAvailableNewSim()
        );
    }

    /**
     * Precondition: list must be non-null, and userInfoToDomain checks this before calling. Each
     * phone number keeps its seven fields, including the default and owner flags and the SIM
     * status, in the constructor's positional order.
     */
    public static final List<PhoneNumber> phoneNumbersToDomain(List<PhoneNumberDto> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PhoneNumberDto phoneNumberDto : list) {
            g0.k(phoneNumberDto, "<this>");
            arrayList.add(new PhoneNumber(
                    phoneNumberDto.getPhoneNumber(),
                    phoneNumberDto.getTitle(),
                    phoneNumberDto.getType(),
                    phoneNumberDto.getDefault(),
                    phoneNumberDto.getUserIsOwner(),
                    phoneNumberDto.getSimStatus(),
                    phoneNumberDto.getNickname()
            ));
        }
        return arrayList;
    }

    /**
     * Precondition: list must be non-null; myOrderToDomain calls this only when allowed actions
     * exist. Each action keeps its type, text and action.
     */
    public static final List<MyOrderAllowedAction> allowedActionsToDomain(List<MyOrderAllowedActionDto> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MyOrderAllowedActionDto myOrderAllowedActionDto : list) {
            g0.k(myOrderAllowedActionDto, "<this>");
            arrayList.add(new MyOrderAllowedAction(
                    myOrderAllowedActionDto.getType(),
                    myOrderAllowedActionDto.getText(),
                    myOrderAllowedActionDto.getAction()
            ));
        }
        return arrayList;
    }

    /**
     * Precondition: list must be non-null, and myOrderToDomain guards each item's characteristics
     * before calling. Each entry is a pair of name and value.
     */
    public static final List<MyOrderCharacteristics> characteristicsAtoDomain(List<MyOrderCharacteristicsDto> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MyOrderCharacteristicsDto myOrderCharacteristicsDto : list) {
            g0.k(myOrderCharacteristicsDto, "<this>");
            arrayList.add(new MyOrderCharacteristics(
                    myOrderCharacteristicsDto.getName(),
                    myOrderCharacteristicsDto.getValue()
            ));
        }
        return arrayList;
    }

    /** A chat as the chat list and the start call return it. */
    public static final om.vodafone.mva.domain.entity.ChatStartResponse chatStartResponseToDomain(ChatStartResponseDto dto) {
        // All four fields are copied one to one with no null checks, so a null dto throws
        // NullPointerException.
        return new om.vodafone.mva.domain.entity.ChatStartResponse(dto.getChatId(), dto.getLanguage(), dto.getAgentJoinedChat(), dto.getChatStatus());
    }

    /** The customer's chats, in the order received. */
    public static final List<om.vodafone.mva.domain.entity.ChatStartResponse> chatStartResponsesToDomain(List<ChatStartResponseDto> list) {
        // The list is presized with list.size(), so a null list throws NullPointerException, and
        // an empty list gives an empty result.
        ArrayList<om.vodafone.mva.domain.entity.ChatStartResponse> chats = new ArrayList<>(list.size());
        for (ChatStartResponseDto dto : list) {
            chats.add(chatStartResponseToDomain(dto));
        }
        return chats;
    }

    /** One chat message, as the message list maps each of its messages. */
    public static final om.vodafone.mva.domain.entity.ChatMessage chatMessageToDomain(ChatMessageDto dto) {
        // This shares i0.d with chatMessagesToDomain, so a single message and a message inside a
        // list are mapped the same way.
        return i0.d(dto);
    }
}
