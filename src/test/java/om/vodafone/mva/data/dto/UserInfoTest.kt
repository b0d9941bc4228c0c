package om.vodafone.mva.data.dto

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.server.LocalServer

/** The user's info as the server sends it, read by the app's adapter and mapped to its entity. */
class UserInfoTest {
    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun userInfoMapsToTheCustomersNumbersAndParameters() {
        val url = LocalServer.start()
        val token = LocalServer.state().tokenFor("customer@example.com")
        val request = Request.Builder().url("$url/api/public/user/v1.1/info")
            .header("Authorization", "Bearer $token").build()
        val body = OkHttpClient().newCall(request).execute().body!!.string()
        val dto = Moshi.Builder().build().adapter(UserInfoDto::class.java).fromJson(body)!!

        val info = EntityMapper.userInfoToDomain(dto)

        assertEquals(listOf("96891000001", "96891000002"), info.phoneNumbers!!.map { it.phoneNumber })
        assertEquals(0.5, info.parameters!!.emergencyTopUp!!.amount!!, 0.0)
        assertEquals(3, info.amountAvailableNewSim)
    }

    /** A total price read from JSON keeps the discount sent under its key "discount". */
    @Test
    fun aTotalPriceKeepsItsDiscount() {
        val json = """{"totalWithVat":{"amount":20.0},"discount":{"amount":2.0,"currencyCode":"OMR"}}"""
        val price = Moshi.Builder().build().adapter(om.vodafone.mva.domain.entity.TotalPrice::class.java).fromJson(json)!!
        assertEquals(om.vodafone.mva.domain.entity.Price(2.0, "OMR"), price.discount)
    }
}
