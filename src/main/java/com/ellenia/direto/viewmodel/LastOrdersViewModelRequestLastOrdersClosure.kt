/*
 * Handles a page of orders loaded for the last-orders screen. It appends the page to the view
 * model's accumulated orders, regroups all of them by calendar day, and rebuilds a flat list in
 * which each day's divider is followed by that day's orders. It then publishes the list along with
 * the indexes of rows added since the previous display. It marks the end of paging when a page is
 * short or the first page is empty, and switches the visibility LiveData from loading to content.
 * It reads the view model's page counter for both the empty check and the repository query size.
 */
package com.ellenia.direto.viewmodel

import android.view.View
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.viewmodel.data.LastOrdersData
import com.ellenia.hashtagAcai.R
import java.util.Calendar
import app.callbacks2.ReviewObserver

internal class LastOrdersViewModelRequestLastOrdersClosure(
    val viewModel: LastOrdersViewModel
) : Function1<List<Order>?, Unit> {

    override fun invoke(p1: List<Order>?) {

        //1st, Show the loaded Items
        val requestedOrderPage: List<Order> = p1 ?: emptyList()
        // Only an empty first page shows the empty state. An empty later page falls through, so
        // existing content stays and loading is reset below.
        if (viewModel.page == 1 && requestedOrderPage.isEmpty()) {
            viewModel.endReached = true
            viewModel.showEmptyState()
            return
        }

        viewModel.apply {

            // The list is rebuilt from all accumulated orders, not just this page, so a day that
            // spans two pages still gets a single divider.
            if (requestedOrderPage.isNotEmpty()) {
                orders.addAll(requestedOrderPage)

                val ordersData: MutableList<LastOrdersData> = mutableListOf()

                // Keys pair day-of-year with year, so the same day in different years stays
                // separate. Orders without a date get a (null, null) key and are skipped below.
                val groupedByDayOfYear: Map<Pair<Int?, Int?>, List<Order>> =
                    orders.groupBy { Pair(it.getDate()?.get(Calendar.DAY_OF_YEAR), it.getDate()?.get(Calendar.YEAR)) }

                val calendarToday: Calendar = Calendar.getInstance()
                val dayOfYear: Int = calendarToday.get(Calendar.DAY_OF_YEAR)
                val dayOfYearCurrent: Int = calendarToday.get(Calendar.YEAR)

                for (key in groupedByDayOfYear.keys) {
                    val orderedGroup: List<Order> =
                        groupedByDayOfYear[key]
                            ?.sortedWith(LastOrdersViewModelMapOrdersToLastOrdersDataInlinedSortedByDescendingClosure())
                                ?: emptyList()

                    // After sorting, the group's first order supplies the divider's timestamp.
                    val date: Calendar = orderedGroup.firstOrNull()?.getDate()
                        ?: continue

                    val dayOfUrder: Int = key.first ?: continue
                    val dayOfOrderYear: Int = key.second ?: continue
                    // For example, today being day 40 and the order day 38 gives 2, so a full date
                    // divider is used.
                    val differenceDays: Int = (dayOfYear - dayOfUrder)


                    // Older days or another year get a full date. A difference of 0 or 1 gets a
                    // relative label plus the time of the group's first order.
                    if (differenceDays > 1 || dayOfYearCurrent != dayOfOrderYear) {

                        val dateFormatted: String = date.formatDate("EEE, d MMM yyyy") ?: ""

                        val dividerInfo = LastOrdersData.Divider(dateFormatted)
                        ordersData.add(dividerInfo)

                    } else {

                        val dayString: String = if (differenceDays == 0) {
                            deliveryApplication.getString(R.string.today)
                        } else {
                            deliveryApplication.getString(R.string.yesterday)
                        }

                        val dateFormatted: String = date.formatDate("'$dayString \u00e0s' HH:mm") ?: ""

                        val dividerInfo = LastOrdersData.Divider(dateFormatted)
                        ordersData.add(dividerInfo)

                    }

                    for (order: Order in orderedGroup) {

                        val orderId: Long = order.getId() ?: 0L
                        val orderStatusType: BasicOrder.StatusType? = order.statusType
                        // Scheduled orders show the waiting text instead of their own status text.
                        val orderStatusTypeString: String = if (order.statusType == BasicOrder.StatusType.Scheduled) {
                            deliveryApplication.getString(R.string.status_waiting)
                        } else {
                            order.statusText
                        }
                        val statusIcon: Int = order.statusIcon
                        val orderTakeout: Boolean = order.getTakeout() ?: false
                        val price: Double = order.priceValue
                        val isScheduled: Boolean = order.isScheduled

                        val orderInfo = LastOrdersData.OrderInfo(
                            orderId,
                            isScheduled,
                            orderStatusType,
                            orderStatusTypeString,
                            statusIcon,
                            orderTakeout,
                            price,
                            order.getDate()?.formatDate("HH:mm")
                        )
                        ordersData.add(orderInfo)
                    }

                }

                this.ordersData.value = ordersData

                // The first fill reports no indexes. Later fills report every index from the old
                // row count to the new last index; for example, 6 old rows and 10 new gives 6..9.
                newItemIndexes.value = if (displayItems.isEmpty()) {
                    emptyList()
                } else {
                    (displayItems.size..ordersData.size - 1).toList()
                }

                // Saved so the next page's new-row range starts from this count.
                displayItems = ordersData

            }

            //2nd, Set the endReached variable, so we don't make redundant requests
            if (requestedOrderPage.size < 5) {
                // Five is the page size also used in page * 5 below, so a shorter page means no
                // further pages.
                endReached = true
            }
            // The repository source observed next covers page * 5 orders; for example, page 3
            // observes 15.
            isLoading = false
            // Observes the stored Orders up to the current page
            ordersIds.addSource(
                orderRepository.findRecentOrders(page * 5),
                ReviewObserver(
                    this,
                    1
                )
            )

            // Updated the LiveData objects so the Views on the Layout tell the User that
            // the App finished loading the Orders:
            progressVisibility.value = View.GONE
            // This point is reached only after the first page had orders, so content replaces the
            // empty and loading views.
            emptyVisibility.value = View.GONE
            contentVisibility.value = View.VISIBLE
            footerVisibility.value = View.GONE

        }
    }
}
