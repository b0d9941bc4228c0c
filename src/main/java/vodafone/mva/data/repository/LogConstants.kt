package vodafone.mva.data.repository

/**
 * Patterns the API log screen looks for in logged request lines: the first one found gives the
 * length of the request line's start that is shown in bold (the HTTP method).
 */
object LogConstants {
    val logApiPaths = listOf("GET", "POST", "PUT", "PATCH", "DELETE")
}

/**
 * Status codes the API log screen colours: success codes green, error codes with the primary colour.
 */
object LogPatterns {
    val successPatterns = listOf("200", "201", "202", "204")
    val errorPatterns = listOf("400", "401", "403", "404", "405", "409", "422", "500", "502", "503", "504")
}
