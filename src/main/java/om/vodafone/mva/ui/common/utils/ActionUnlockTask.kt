package om.vodafone.mva.ui.common.utils

/** The task that releases the one-second alert/action lock, under the name some callers use. */
typealias ActionUnlockTask = ResetFlagTask
