/*
 * Builds six anonymous API objects, one per endpoint group, whose methods each map to one path
 * under that group and forward their arguments as named pairs to RemoteCalls.firm. Every result
 * keeps the envelope's data as JsonElement.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * The firm API's query, lookup, group, settings, totals and current-order calls, over ktor (see [RemoteApi]).
 */
object RemoteService {
    val queryService: QueryApi =
        object : QueryApi {
            // The path segment after the group is the method name in snake case; queryPair("a",
            // "b") posts input1=a, input2=b and dateTime to query/query_pair.
            override suspend fun queryPair(input1: String, input2: String): ApiResponse<JsonElement> = RemoteCalls.firm("query/query_pair", "input1" to input1, "input2" to input2)

            override suspend fun fetchByString(query: String): ApiResponse<JsonElement> = RemoteCalls.firm("query/fetch_by_string", "query" to query)

            override suspend fun fetchLatest(): ApiResponse<JsonElement> = RemoteCalls.firm("query/fetch_latest")

            override suspend fun fetchByIndex(index: Int): ApiResponse<JsonElement> = RemoteCalls.firm("query/fetch_by_index", "index" to index)

            // This call takes the id as a String, unlike the Int ids of the other calls.
            override suspend fun fetchOptionalValue(id: String): ApiResponse<JsonElement> = RemoteCalls.firm("query/fetch_optional_value", "id" to id)
        }

    val lookupService: LookupApi =
        object : LookupApi {
            override suspend fun fetchNext(): ApiResponse<JsonElement> = RemoteCalls.firm("lookup/fetch_next")

            override suspend fun fetchCurrent(): ApiResponse<JsonElement> = RemoteCalls.firm("lookup/fetch_current")

            override suspend fun fetchByName(name: String): ApiResponse<JsonElement> = RemoteCalls.firm("lookup/fetch_by_name", "name" to name)

            // The parameter is named key while the path says label; the field sent is key.
            override suspend fun fetchByLabel(key: String): ApiResponse<JsonElement> = RemoteCalls.firm("lookup/fetch_by_label", "key" to key)
        }

    val groupService: GroupApi =
        object : GroupApi {
            override suspend fun fetchGroup(): ApiResponse<JsonElement> = RemoteCalls.firm("group/fetch_group")

            // The field name is groupId in camel case, unlike the snake-case paths.
            override suspend fun fetchGroupById(groupId: Int): ApiResponse<JsonElement> = RemoteCalls.firm("group/fetch_group_by_id", "groupId" to groupId)
        }

    val settingsService: SettingsDataApi =
        object : SettingsDataApi {
            override suspend fun fetchSettings(): ApiResponse<JsonElement> = RemoteCalls.firm("settings/fetch_settings")

            // With fetchPaged(20, 10, "x"), the request sends offset=20, limit=10 and query=x; no
            // bounds are checked here.
            override suspend fun fetchPaged(offset: Int, limit: Int, query: String): ApiResponse<JsonElement> = RemoteCalls.firm("settings/fetch_paged", "offset" to offset, "limit" to limit, "query" to query)
        }

    val totalsService: TotalsApi =
        object : TotalsApi {
            override suspend fun fetchTotal(): ApiResponse<JsonElement> = RemoteCalls.firm("totals/fetch_total")

            override suspend fun updateFlag(flag: Boolean): ApiResponse<JsonElement> = RemoteCalls.firm("totals/update_flag", "flag" to flag)
        }

    val currentOrderService: CurrentOrderApi =
        object : CurrentOrderApi {
            // The method name ends in Async, but the call suspends like the others, and the path
            // keeps the full name.
            override suspend fun getCurrentOrderAsync(): ApiResponse<JsonElement> = RemoteCalls.firm("current_order/get_current_order_async")
        }
}
