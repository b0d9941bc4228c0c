/*
 * Builds the dashboard's EIO tile list from the repository's raw events and publishes it, with
 * some side values, through the shared App.appSettings state. loadEioData first resets eioState
 * and the support dialog's orderId and msisdn. It then fetches the events and groups them by
 * TileCategory order 1 to 4 into EioData tiles of EioDetailedData. During that pass it also writes
 * a pending order, SIM numbers and the change-plan type into dashboardState and eioState. Finally
 * it marks the tiles that need attention, waits on minimumDelay and posts loadedEvent; it calls
 * neither setSuccess nor setFail.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.EioData
import om.vodafone.mva.domain.entity.EioDataVariable
import om.vodafone.mva.domain.entity.EioDetailedData
import om.vodafone.mva.domain.repository.DashboardRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.common.utils.TileCategory
import org.koin.core.component.inject

class DashboardEioDataUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("DASHBOARD - EIO DATA")
    }

    override suspend fun doWork(input: EmptyInput) {
        loadEioData()
    }

    suspend fun loadEioData() {
        // Cleared before the suspending fetch, so anything reading eioList during the request sees
        // no list from the previous run.
        App.appSettings.eioState.eioList = null

        val repository: DashboardRepository by inject()
        val response = repository.fetchEioRawData()

        val eioState = App.appSettings.eioState
        // Reset again after the fetch; a null response or an empty event list keeps these cleared
        // values, and eioList stays null.
        eioState.eioList = null
        eioState.allItemsNotOk = false
        eioState.simNumbers = ""

        // Cleared so these dialog fields only hold values taken from an "ON" full plan activation
        // event in this response.
        App.appSettings.supportState.dialogState.orderId = ""
        App.appSettings.supportState.dialogState.msisdn = ""

        response?.let {
            if (!it.eioEvents.isNullOrEmpty()) {
                val newEioList = mutableListOf<EioData>()
                // Categories are grouped in their display order
                for (i in 1..4) {
                    // A missing order number is skipped, and if two categories share an order,
                    // find takes the first.
                    val category = TileCategory.values().find { tile -> tile.order == i }

                    category?.let { tileCategory ->
                        val dataList = mutableListOf<EioDetailedData>()

                        // Events whose categoryCode matches no category tag with order 1 to 4
                        // never reach any tile.
                        val categoryEvents = response!!.eioEvents!!.filter { event -> event.categoryCode == tileCategory.tag }
                        categoryEvents.forEach { item ->
                            val variablesList = mutableListOf<EioDataVariable>()
                            item.variables?.forEach { variable ->
                                variablesList.add(
                                    EioDataVariable(
                                        code = variable.code,
                                        value = variable.value
                                    )
                                )
                            }

                            // If several matching variables or events appear, the last one written
                            // wins; a null value is stored as "".
                            if (item.code == "EIO_FULL_PLAN_ACTIVATION" && item.status == "ON") {
                                variablesList.forEach { variable ->
                                    if (variable.code == "orderId") {
                                        App.appSettings.supportState.dialogState.orderId = variable.value ?: ""
                                    }
                                    if (variable.code == "msisdn") {
                                        App.appSettings.supportState.dialogState.msisdn = variable.value ?: ""
                                    }
                                }
                            }

                            if (item.code == "EIO_ADDITIONAL_CHARGES" && item.status == "ON") {
                                var orderId: String = ""
                                var orderType: String = ""
                                variablesList.forEach { variable ->
                                    if (variable.code == "orderId" && !variable.value.isNullOrEmpty()) {
                                        orderId = variable.value
                                    }
                                    if (variable.code == "orderType" && !variable.value.isNullOrEmpty()) {
                                        orderType = variable.value
                                    }
                                }

                                // The pending order is written only when both values are present, and
                                // the dashboard is asked to offer it (the me-pos prompt). Otherwise
                                // the previous pending order is left as it was.
                                if (orderId.isNotEmpty() && orderType.isNotEmpty()) {
                                    App.appSettings.dashboardState.pendingOrderId = orderId
                                    App.appSettings.dashboardState.pendingOrderType = orderType
                                    App.appSettings.dashboardState.showPromptEvent.postValue(true)
                                }
                            }

                            // Only "OFF" counts as OK; "ON", any other status or null marks the
                            // item as needing attention.
                            val isOK = item.status == "OFF"
                            // Title, description and button text are keys built from codes, for
                            // example code EIO_X gives "eio.header.code.EIO_X".
                            val title = "eio.header.code.${item.code}"
                            val description = if (item.code == "EIO_SIM_ACTIVATION") {
                                if (item.status == "ON") {
                                    variablesList.forEach { variable ->
                                        if (variable.code == "msisdn") {
                                            // Each msisdn is appended with a trailing comma, so
                                            // numbers "A" and "B" give "A,B,".
                                            App.appSettings.eioState.simNumbers = App.appSettings.eioState.simNumbers + variable.value + ","
                                        }
                                    }
                                }
                                "eio.description.read_from_sim.code.EIO_SIM_ACTIVATION"
                            } else {
                                "eio.description.code.${item.code}"
                            }
                            val buttonTitle = "eio.button.action." + item.action
                            val eioDetailedData =
                                EioDetailedData(isOK, title, description, buttonTitle, item.action, variablesList.toList())
                            dataList.add(eioDetailedData)
                            // This is set whenever any event carries this action and is never
                            // reset here, so it persists across later loads.
                            if (item.action == "EIO_ACTION_CHANGE_PLAN") {
                                App.appSettings.dashboardState.changePlanType = "onetime"
                            }
                        }
                        // A tile is added for every category that was found, even when none of the
                        // events fall into it and dataList is empty.
                        val eioData = EioData(tileCategory.icon, "eio.categoryCode.${tileCategory.name}", dataList.toList())
                        newEioList.add(eioData)
                    }
                }

                // Starts true and becomes false as soon as any tile holds an item that is not OK,
                // so it stays true only when every item is OK or there are no tiles.
                eioState.allItemsNotOk = true

                newEioList.forEach { eioData ->
                    val needsAttention = eioData.detailedData?.find { data -> data.isOK != true } != null
                    if(needsAttention) eioState.allItemsNotOk = false
                    // Tiles with an item needing attention open expanded; all the others are
                    // collapsed.
                    eioData.isExpanded = needsAttention
                }

                // Assigned only after the expansion flags are set, so readers never see a
                // half-prepared list.
                eioState.eioList = newEioList.toList()
            }
        }

        // Waits for minimumDelay to finish, so loadedEvent is not posted before it.
        minimumDelay.join()

        // Posted on every run, including runs with a null or empty response.
        App.appSettings.eioState.loadedEvent.postValue(true)
    }
}
