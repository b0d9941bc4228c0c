package om.vodafone.mva.domain.repository;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import om.vodafone.mva.domain.entity.BoxeverEvent;
import om.vodafone.mva.domain.entity.ChatMessageContent;
import om.vodafone.mva.domain.entity.Environment;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.User;
import om.vodafone.mva.domain.entity.UserAccount;
import om.vodafone.mva.domain.entity.appwidget.StepsWidgetData;
import om.vodafone.mva.ui.common.Language;

/**
 * Suspend functions exposed to Java. Each returns the value or the suspension marker and delivers
 * the result through the continuation. Unit results carry no value.
 */
public interface AccountRepository {
   Object getAccessToken(Continuation<? super String> continuation);

   /**
    * The id is derived from the given account, unlike the no-argument getters that read current
    * state.
    */
   Object getAccountId(UserAccount account, Continuation<? super String> continuation);

   Object getBoxeverEvents(Continuation<? super List<BoxeverEvent>> continuation);

   Object getChatMessages(Continuation<? super List<ChatMessageContent>> continuation);

   Object getCurrentUserAccount(Continuation<? super UserAccount> continuation);

   Object getDefaultEnvironment(Continuation<? super Environment> continuation);

   Object getDeviceId(Continuation<? super String> continuation);

   Object getEnvironment(Continuation<? super Environment> continuation);

   Object getLastSyncDate(Continuation<? super Date> continuation);

   Object getLocale(Continuation<? super String> continuation);

   Object getNavigationTarget(Continuation<? super Language> continuation);

   Object getPhoneNumber(Continuation<? super PhoneNumber> continuation);

   Object getStepsWidgetData(Continuation<? super StepsWidgetData> continuation);

   Object getUser(Continuation<? super User> continuation);

   Object getUserAccounts(Continuation<? super List<UserAccount>> continuation);

   Object isAnalyticsEnabled(Continuation<? super Boolean> continuation);

   Object isOnboarded(Continuation<? super Boolean> continuation);

   Object isTermsAccepted(Continuation<? super Boolean> continuation);

   /**
    * Takes a whole list, paired with getBoxeverEvents for reading it back.
    */
   Object saveBoxeverEvents(List<BoxeverEvent> events, Continuation<? super Unit> continuation);

   /**
    * Takes a whole list, paired with getChatMessages.
    */
   Object saveChatMessages(List<ChatMessageContent> messages, Continuation<? super Unit> continuation);

   Object savePhoneNumber(PhoneNumber phoneNumber, Continuation<? super Unit> continuation);

   Object saveSessionId(String sessionId, Continuation<? super Unit> continuation);

   Object saveStepsWidgetData(StepsWidgetData data, Continuation<? super Unit> continuation);

   Object saveUser(User user, Continuation<? super Unit> continuation);

   Object saveUserAccount(UserAccount account, Continuation<? super Unit> continuation);

   Object setDarkMode(boolean enabled, Continuation<? super Unit> continuation);

   Object setDefaultEnvironment(Environment environment, Continuation<? super Unit> continuation);

   Object setEnvironment(Environment environment, Continuation<? super Unit> continuation);

   Object setLastSyncDate(Date date, Continuation<? super Unit> continuation);

   Object setLocale(String locale, Continuation<? super Unit> continuation);

   /**
    * Takes a boxed Boolean, so null can be passed. This differs from the primitive flags of
    * setDarkMode and setNotificationsEnabled.
    */
   Object setMarketingConsent(Boolean consent, Continuation<? super Unit> continuation);

   Object setNavigationTarget(Language language, Continuation<? super Unit> continuation);

   Object setNotificationsEnabled(boolean enabled, Continuation<? super Unit> continuation);

   Object setPushToken(String token, Continuation<? super Unit> continuation);

   Object setSessionId(String sessionId, Continuation<? super Unit> continuation);

   Object updateUserAccount(UserAccount account, Continuation<? super Unit> continuation);
}
