package sleep.session

/** The wake-up the day dial starts from, as synced from the sleep reports. */
data class WakeSnapshot(
    @JvmField val wakeEpochSec: Long,
    @JvmField val syncedAtEpochSec: Long,
    @JvmField val sourceDateEpochSec: Long,
    @JvmField val sleepScore: Int,
)

/** What a sleep sync produced. */
class SyncResult(@JvmField val snapshot: WakeSnapshot)
