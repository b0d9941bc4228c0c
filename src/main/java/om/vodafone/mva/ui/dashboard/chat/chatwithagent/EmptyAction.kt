package om.vodafone.mva.ui.dashboard.chat.chatwithagent

/**
 * An action that does nothing
 */
object EmptyAction: () -> Unit {
    /**
     * Use this where a () -> Unit is needed but nothing should happen.
     */
    override fun invoke() {}
}
