/*
 * Stores app settings and cached objects in two SharedPreferences stores: an injected plain one
 * and an encrypted one built on an AES-256-GCM master key. Objects go to JSON through one lazily
 * built Moshi instance, and JSON reads decode on Dispatchers.IO, giving null when the stored
 * string is empty or missing. User accounts live as one JSON list under a single key. Each account
 * change reads the whole list, edits it in memory and writes it all back, so which account is
 * current is settled by rewriting the full list. Writes use apply, so they reach storage
 * asynchronously.
 */
package vodafone.mva.data.repository

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.BoxeverEvent
import om.vodafone.mva.domain.entity.BoxeverPayload
import om.vodafone.mva.domain.entity.ChatMessageContent
import om.vodafone.mva.domain.entity.ChatMessageContentList
import om.vodafone.mva.domain.entity.Environment
import om.vodafone.mva.domain.entity.PhoneNumber
import om.vodafone.mva.domain.entity.User
import om.vodafone.mva.domain.entity.UserAccount
import om.vodafone.mva.domain.entity.UserAccounts
import om.vodafone.mva.domain.entity.appwidget.StepsWidgetData
import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.ui.common.Language
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin supplies the plain preferences lazily, but the encrypted store is built eagerly during
 * construction, so App.instance must already exist when this object is created.
 */
class AppRepositoryImpl : AccountRepository, KoinComponent {

    private val preferences: SharedPreferences by inject()

    private val moshi: Moshi by lazy {
        Moshi.Builder().build()
    }

    /**
     * Keys use AES256_SIV, which is deterministic, so the same key name always maps to the same
     * stored entry. Values use AES256_GCM. The file name is the package name plus a fixed suffix.
     */
    private val encryptedPreferences: SharedPreferences =
        MasterKey.Builder(App.instance)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
            .let {
                EncryptedSharedPreferences.create(
                    App.instance,
                    App.instance.packageName + "_encrypted_preferences",
                    it,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }


    /**
     * Returns "" when nothing is stored. It reads the same "boxeverId" entry that setPushToken
     * writes, so the result is the last token set.
     */
    override suspend fun getDeviceId(): String = encryptedPreferences.getString("boxeverId", "").orEmpty()

    override suspend fun setPushToken(token: String) {
        encryptedPreferences.edit().putString("boxeverId", token).apply()
    }

    /**
     * An empty stored string counts as absent. Moshi decoding errors are not caught here, so
     * malformed JSON surfaces as an exception to the caller.
     */
    override suspend fun getStepsWidgetData(): StepsWidgetData? =
        encryptedPreferences.getString("steps_widget_data", "").orEmpty()
            .takeIf { it.isNotEmpty() }?.let {
                withContext(Dispatchers.IO) {
                    moshi.adapter(StepsWidgetData::class.java).fromJson(it)
                }
            }

    /**
     * A null argument passes a null string to putString, which SharedPreferences treats as
     * removing the key, so the next read returns null.
     */
    override suspend fun saveStepsWidgetData(data: StepsWidgetData?) {
        encryptedPreferences.edit().putString("steps_widget_data", data?.let {
            moshi.adapter(StepsWidgetData::class.java).toJson(data)
        }).apply()
    }

    override suspend fun getPhoneNumber(): PhoneNumber? =
        encryptedPreferences.getString("selectedTelNumber", "").orEmpty()
            .takeIf { it.isNotEmpty() }?.let {
                withContext(Dispatchers.IO) {
                    moshi.adapter(PhoneNumber::class.java).fromJson(it)
                }
            }

    /**
     * A null number is ignored, so this method cannot clear the stored number.
     */
    override suspend fun savePhoneNumber(phoneNumber: PhoneNumber?) {
        if (phoneNumber == null) return
        encryptedPreferences.edit().putString("selectedTelNumber",
            moshi.adapter(PhoneNumber::class.java).toJson(phoneNumber)).apply()
    }

    /**
     * A null consent is stored as false. isOnboarded reads this same "emailActivationSent" flag
     * back.
     */
    override suspend fun setMarketingConsent(hasConsent: Boolean?) {
        preferences.edit().putBoolean("emailActivationSent", hasConsent ?: false).apply()
    }

    override suspend fun isOnboarded(): Boolean = preferences.getBoolean("emailActivationSent", false)

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        preferences.edit().putBoolean("ramadanRegistered", enabled).apply()
    }

    /**
     * Reads the flag written by setNotificationsEnabled.
     */
    override suspend fun isAnalyticsEnabled(): Boolean = preferences.getBoolean("ramadanRegistered", false)

    /**
     * The value starts as "," and setLocale appends each entry followed by a comma, so every entry
     * is wrapped in commas.
     */
    override suspend fun getAccessToken(): String = preferences.getString("meposPromptShown", ",") ?: ","

    override suspend fun isTermsAccepted(): Boolean = preferences.getBoolean("welcomeInProgress", false)

    override suspend fun setLocale(sla: String) {
        // Appends rather than replaces. For example, setLocale("a") then setLocale("b") leaves
        // ",a,b,".
        preferences.edit().putString("meposPromptShown", (preferences.getString("meposPromptShown", ",") ?: ",") + sla + ",").apply()
    }

    /**
     * Writes the flag that isTermsAccepted reads.
     */
    override suspend fun setDarkMode(result: Boolean) { preferences.edit().let{it.putBoolean("welcomeInProgress", result); it.apply()} }

    /**
     * Returns the value saveSessionId stores under "activationId", or "" when unset.
     */
    override suspend fun getLocale(): String =
        encryptedPreferences.getString("activationId", "").orEmpty()

    /**
     * The list is wrapped in a payload object so the whole queue is stored as one JSON value. An
     * empty list overwrites the queue with an empty payload, while null leaves it untouched.
     */
    override suspend fun saveBoxeverEvents(events: List<BoxeverEvent>?) {
        if (events == null) return
        encryptedPreferences.edit().putString("boxeverSendingQueue",
            moshi.adapter(BoxeverPayload::class.java).toJson(
                BoxeverPayload(events))).apply()
    }

    override suspend fun getBoxeverEvents(): List<BoxeverEvent>? =
        encryptedPreferences.getString("boxeverSendingQueue", "").orEmpty()
            .takeIf { it.isNotEmpty() }?.let {
                withContext(Dispatchers.IO) {
                    moshi.adapter(BoxeverPayload::class.java).fromJson(it)?.events
                }
            }
    /**
     * Mirrors the event queue: the messages are unwrapped from a ChatMessageContentList, and an
     * empty stored string gives null.
     */
    override suspend fun getChatMessages(): List<ChatMessageContent>? =
        encryptedPreferences.getString("chatMessageSendingQueue", "").orEmpty()
            .takeIf { it.isNotEmpty() }?.let {
                withContext(Dispatchers.IO) {
                    moshi.adapter(ChatMessageContentList::class.java).fromJson(it)?.list
                }
            }

    override suspend fun saveChatMessages(messages: List<ChatMessageContent>?) {
        if (messages == null) return
        encryptedPreferences.edit().putString("chatMessageSendingQueue",
            moshi.adapter(ChatMessageContentList::class.java).toJson(
                ChatMessageContentList(messages))).apply()
    }

    /**
     * A new account is appended and saved, then passed to updateUserAccount so it becomes the only
     * current entry.
     */
    override suspend fun saveUserAccount(userAccount: UserAccount) {
        val accounts = getUserAccounts().toMutableList()
        // Two accounts count as the same when every field except current matches, so re-adding a
        // stored account that differs only in current does nothing, not even making it current.
        val existingAccountIndex = accounts.indexOfFirst { it.copy(current = false) == userAccount.copy(current = false) }

        if (existingAccountIndex >= 0) {
            // Already exists, do nothing
        } else {
            accounts.add(userAccount)
            saveUserAccounts(accounts)
            updateUserAccount(userAccount)
        }
    }

    /**
     * Matching ignores current, but the current flag is then set by full equality, so only stored
     * entries identical to the argument become current. Every other entry is cleared.
     */
    override suspend fun updateUserAccount(userAccount: UserAccount) {
        val accounts = getUserAccounts().toMutableList()
        val existingAccountIndex = accounts.indexOfFirst { it.copy(current = false) == userAccount.copy(current = false) }

        if (existingAccountIndex >= 0) {
            accounts.forEach{
                // The comparison runs before the assignment, so a stored copy saved with
                // current=false still equals an argument with current=false and is switched to
                // true.
                it.current = it == userAccount
            }
            saveUserAccounts(accounts)
        } else {
            // Does not exist, do nothing
        }
    }

    /**
     * A missing key or a null decode gives an empty list. The result is always a fresh mutable
     * list that callers may edit.
     */
    override suspend fun getUserAccounts(): List<UserAccount> {
        val accounts: MutableList<UserAccount> = mutableListOf()

        val json = encryptedPreferences.getString("userAccounts", null)
        json?.let{
            withContext(Dispatchers.IO) {
                moshi.adapter(UserAccounts::class.java).fromJson(json)
            }?.userAccounts?.let {
                accounts.addAll(it)
            }
        }
        return accounts
    }

    /**
     * Removes every account whose id equals the argument's id and saves what remains. Example:
     * with A (current) and B stored, removing A leaves [B], makes B current and returns B's id. It
     * returns "0" when nothing remains or the first remaining id is null.
     */
    override suspend fun getAccountId(userAccount: UserAccount): String {
        var accountId = "0"
        val accounts = getUserAccounts().toMutableList()
        val finalList: MutableList<UserAccount> = mutableListOf()
        accounts.filter { it.id != userAccount.id }.forEach {
            finalList.add(it)
        }
        saveUserAccounts(finalList)
        // The first remaining account becomes the current one
        finalList.firstOrNull()?.let {
            updateUserAccount(it)
            accountId = it.id ?: "0"
        }
        return accountId
    }

    /**
     * Returns the first account flagged current, or null when none is.
     */
    override suspend fun getCurrentUserAccount(): UserAccount? {
        return getUserAccounts().toMutableList().find { it.current }
    }

    /**
     * Returns without writing when no account is current. Otherwise every entry sharing the
     * current account's id gets the new name, and the list is saved again.
     */
    override suspend fun setSessionId(name: String?) {
        val currentAccount = getCurrentUserAccount() ?: return
        val accounts = getUserAccounts().toMutableList()
        val finalList: MutableList<UserAccount> = mutableListOf()
        accounts.forEach {
            if (it.id == currentAccount.id) {
                it.name = name
            }
            // If nothing matches, nothing will be changed
            finalList.add(it)
        }
        saveUserAccounts(finalList)
    }

    override suspend fun saveSessionId(sessionId: String?) {
        // Null is stored as "", which getLocale then returns.
        encryptedPreferences.edit().putString("activationId", sessionId.orEmpty()).apply()
    }

    /**
     * The selected environment and the custom one use separate keys in the plain store. Each gives
     * null when its key is empty.
     */
    override suspend fun getEnvironment(): Environment? {
        val jsonString = preferences.getString("selectedEnvironment", "").orEmpty()
        return if(jsonString.isEmpty()) null else withContext(Dispatchers.IO) {
            moshi.adapter(Environment::class.java).fromJson(jsonString)
        }
    }

    override suspend fun setEnvironment(environment: Environment?) {
        if(environment == null) return
        preferences.edit().putString(
            "selectedEnvironment",
            moshi.adapter(Environment::class.java).toJson(environment)
        ).apply()
    }

    override suspend fun getDefaultEnvironment(): Environment? {
        val jsonString = preferences.getString("customEnvironment", "").orEmpty()
        return if(jsonString.isEmpty()) null else withContext(Dispatchers.IO) {
            moshi.adapter(Environment::class.java).fromJson(jsonString)
        }
    }

    override suspend fun setDefaultEnvironment(environment: Environment?) {
        if(environment == null) return
        preferences.edit().putString(
            "customEnvironment",
            moshi.adapter(Environment::class.java).toJson(environment)
        ).apply()
    }

    override suspend fun getUser(): User? {
        val jsonString = encryptedPreferences.getString("user", "").orEmpty()
        return if(jsonString.isEmpty()) null else withContext(Dispatchers.IO) {
            moshi.adapter(User::class.java).fromJson(jsonString)
        }
    }

    override suspend fun saveUser(user: User?) {
        encryptedPreferences.edit().putString(
            "user",
            moshi.adapter(User::class.java).toJson(user)
        ).apply()
    }

    /**
     * Expects the "yyyy-MM-dd HH:mm:ss" pattern in the US locale and the default time zone. Any
     * parse failure yields null rather than an exception.
     */
    override suspend fun getLastSyncDate(): Date? {
        val dateString = preferences.getString("lastAppRatingDate", null)
        return if(dateString.isNullOrEmpty()) null else {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                dateFormat.parse(dateString)
            }
            catch (ex: java.lang.Exception) { null }
        }
    }

    override suspend fun setLastSyncDate(date: Date?) {

        // Any exception during formatting gives null, and the method then returns without writing,
        // so the stored date stays as it was.
        val asString = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(date)
        } catch (_: Exception) { null }

        if(asString == null) return

        preferences.edit()
            .putString("lastAppRatingDate", asString)
            .apply()
    }

    /**
     * When no language is stored, it picks AR if the system language equals the lowercased text of
     * Language.AR and EN otherwise, then persists the choice so later calls take the stored
     * branch. A stored name that is not a Language constant makes valueOf throw.
     */
    override suspend fun getNavigationTarget(): Language? {
        val currentLang = preferences.getString("language", null)
        return if(currentLang == null) {
            val systemLocale = Locale.getDefault().language
            val location = if(systemLocale == Language.AR.toString().lowercase(Locale.US)) Language.AR else Language.EN
            setNavigationTarget(location)
            location
        } else Language.valueOf(currentLang)
    }

    override suspend fun setNavigationTarget(value: Language) {
        preferences.edit().putString("language", value.toString()).apply()
    }

    /**
     * Every account change funnels through here. The full list replaces the previous JSON under
     * "userAccounts".
     */
    private fun saveUserAccounts(accounts: List<UserAccount>){
        val prefs = encryptedPreferences.edit()
        prefs.putString("userAccounts", moshi.adapter(UserAccounts::class.java).toJson(UserAccounts(accounts))).apply()
        prefs.apply()
    }
}
