/*
 * Queries the "sleep" daily reports for a window of whole days, sends the query through
 * SleepDataFetchWithRefresh on the IO dispatcher, and maps the returned data_list to SleepRecord
 * objects with their bed/wake segments. Both the report value and its segment_details may arrive
 * as JSON or as a JSON-encoded string, and both forms are parsed.
 */
package login

import api.ApiClient
import app.sleep.model.SleepRecord
import app.sleep.model.SleepSegment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fetches the daily sleep reports for the last [days] days ending at [endTime].
 */
class SleepReportFetch(
    private val days: Int,
    private val endTime: Long,
    private val client: ApiClient,
    private val userId: Long
) {
    suspend fun execute(): List<SleepRecord> {
        // Days below 1 are clamped to 1, so the window and the limit are never zero or negative.
        val d = if (days < 1) 1 else days
        // The window spans d days ending at endTime. For d = 7, start_time is endTime - 604800 + 1
        // and limit is 7.
        val params = mapOf(
            "relative_uid" to userId,
            "key" to "sleep",
            "tag" to "daily_report",
            "start_time" to (endTime - d * 86400L + 1),
            "end_time" to endTime,
            "limit" to d
        )
        val response = withContext(Dispatchers.IO) {
            SleepDataFetchWithRefresh(client, params).execute()
        }
        val result = response.optJSONObject("result") ?: JSONObject()
        // A missing result or data_list yields an empty list rather than an error.
        val dataList = result.optJSONArray("data_list") ?: return emptyList()
        val out = mutableListOf<SleepRecord>()
        for (i in 0 until dataList.length()) {
            val item = dataList.optJSONObject(i) ?: continue
            val time = item.optLong("time", 0)
            val value = item.opt("value")
            // Items whose value is neither an object nor a string are skipped. A blank string
            // gives an empty object, so that record still appears with zero totals.
            val valueObj = when (value) {
                is JSONObject -> value
                is String -> if (value.isBlank()) JSONObject() else JSONObject(value)
                else -> continue
            }
            val segments = mutableListOf<SleepSegment>()
            val details: JSONArray? = when (val sd = valueObj.opt("segment_details")) {
                is JSONArray -> sd
                is String -> if (sd.isBlank()) null else JSONArray(sd)
                else -> null
            }
            if (details != null) {
                for (j in 0 until details.length()) {
                    val seg = details.optJSONObject(j) ?: continue
                    val wake = seg.optLong("wake_up_time", 0)
                    val bed = seg.optLong("bedtime", 0)
                    // A segment is dropped only when both times are zero or missing. One nonzero
                    // time keeps it.
                    if (wake > 0 || bed > 0) {
                        segments.add(
                            SleepSegment(
                                bed,
                                wake,
                                seg.optInt("duration", 0)
                            )
                        )
                    }
                }
            }
            out.add(
                SleepRecord(
                    time,
                    valueObj.optInt("total_duration", 0),
                    valueObj.optInt("sleep_score", 0),
                    segments
                )
            )
        }
        return out
    }
}
