/*
 * Declares the suspend operations of the account store: the access token, device id, user and
 * accounts, environment, locale, navigation target, sync date and settings, plus cached phone
 * number, session, widget, chat and event data. All of them are suspend functions, so they must be
 * called from a coroutine. The String and Boolean getters and getUserAccounts have non-null
 * returns, while the other getters may yield null.
 */
package om.vodafone.mva.domain.repository

import java.util.Date
import om.vodafone.mva.domain.entity.BoxeverEvent
import om.vodafone.mva.domain.entity.ChatMessageContent
import om.vodafone.mva.domain.entity.Environment
import om.vodafone.mva.domain.entity.PhoneNumber
import om.vodafone.mva.domain.entity.User
import om.vodafone.mva.domain.entity.UserAccount
import om.vodafone.mva.domain.entity.appwidget.StepsWidgetData
import om.vodafone.mva.ui.common.Language

interface AccountRepository {
    suspend fun getAccessToken(): String

    suspend fun getAccountId(account: UserAccount): String

    suspend fun getBoxeverEvents(): List<BoxeverEvent>?

    suspend fun getChatMessages(): List<ChatMessageContent>?

    suspend fun getCurrentUserAccount(): UserAccount?

    suspend fun getDefaultEnvironment(): Environment?

    suspend fun getDeviceId(): String

    suspend fun getEnvironment(): Environment?

    suspend fun getLastSyncDate(): Date?

    suspend fun getLocale(): String

    /**
     * Typed as Language, like setNavigationTarget. The setter accepts only a non-null value, while
     * this getter may return null.
     */
    suspend fun getNavigationTarget(): Language?

    suspend fun getPhoneNumber(): PhoneNumber?

    suspend fun getStepsWidgetData(): StepsWidgetData?

    suspend fun getUser(): User?

    suspend fun getUserAccounts(): List<UserAccount>

    suspend fun isAnalyticsEnabled(): Boolean

    suspend fun isOnboarded(): Boolean

    suspend fun isTermsAccepted(): Boolean

    /**
     * Like saveChatMessages, savePhoneNumber, saveStepsWidgetData and saveUser, this takes a
     * nullable argument, so the signature lets callers pass null.
     */
    suspend fun saveBoxeverEvents(events: List<BoxeverEvent>?)

    suspend fun saveChatMessages(messages: List<ChatMessageContent>?)

    suspend fun savePhoneNumber(phoneNumber: PhoneNumber?)

    suspend fun saveSessionId(sessionId: String?)

    suspend fun saveStepsWidgetData(data: StepsWidgetData?)

    suspend fun saveUser(user: User?)

    suspend fun saveUserAccount(account: UserAccount)

    suspend fun setDarkMode(enabled: Boolean)

    suspend fun setDefaultEnvironment(environment: Environment?)

    suspend fun setEnvironment(environment: Environment?)

    suspend fun setLastSyncDate(date: Date?)

    suspend fun setLocale(locale: String)

    suspend fun setMarketingConsent(consent: Boolean?)

    suspend fun setNavigationTarget(language: Language)

    suspend fun setNotificationsEnabled(enabled: Boolean)

    suspend fun setPushToken(token: String)

    /**
     * Both saveSessionId and this method take a nullable session id.
     */
    suspend fun setSessionId(sessionId: String?)

    suspend fun updateUserAccount(account: UserAccount)
}
