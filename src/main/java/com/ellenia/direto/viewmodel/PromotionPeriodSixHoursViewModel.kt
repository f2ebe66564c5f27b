/*
 * A view model with no members of its own beyond `BaseViewModel`.
 */
package com.ellenia.direto.viewmodel

class PromotionPeriodSixHoursViewModel : BaseViewModel()
