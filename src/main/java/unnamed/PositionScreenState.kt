package unnamed

/**
 * State of a screen that hosts the order ticket and the modify-position dialog (TradeFormUi,
 * OrderTicketContent, PositionFormContent, the ticket's button row): the action in flight and
 * the ticket's server figures.
 */
data class PositionScreenState(
    @JvmField val status: ActionStatus,
    @JvmField val trade: TradeState,
)

data class ActionStatus(
    @JvmField val busy: Boolean = false,
    @JvmField val syncing: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val sending: Boolean = false,
    @JvmField val blocked: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val errorMessage: String? = null,
)

/** The capacity read for [accountSymbol], the last preview and the position being modified. */
data class TradeState(
    @JvmField val loadingAccount: Boolean = false,
    @JvmField val account: ManualMarketCapacity? = null,
    @JvmField val accountSymbol: String? = null,
    @JvmField val preview: ManualOrderPreview? = null,
    @JvmField val modifyDraft: PositionModifyState? = null,
)
