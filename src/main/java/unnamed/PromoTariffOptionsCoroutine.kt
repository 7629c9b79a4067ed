/*
 * Builds the tariff option data from fetched tariffs and options and hands it to the presenter. An
 * option is kept only if its id appears in the tariff state's optionIds. When some options remain,
 * each yields a group item plus a TariffOption for each visible member tariff, and then ungrouped
 * tariffs that match the special flag are added on their own. With no options, every visible
 * tariff is added. Included and unavailable tariffs become labelled TariffItems, and everything
 * goes to setTariffOptions together with the selected ids.
 */
package unnamed

suspend fun PromoTariffOptionsCoroutine(holder: PromoTariffHolder, presenter: PromoTariffPresenter) {
        // The cast throws if holder is not a PromoTariffHolderImpl; a missing fetch result gives
        // an empty tariff list.
        val list = (holder as PromoTariffHolderImpl).fetchData.value.getOrNull()?.tariffs ?: emptyList()
        // A null tariff state or missing fetch data leaves no options, which sends control to the
        // else branch below.
        val options =
            holder.fetchData.value.getOrNull()?.options?.filter { option ->
                option.id in (presenter.tariffState.stateFlow().value?.optionIds ?: emptyList())
            }
                ?: emptyList()

        val tariffOptions = ArrayList<TariffOption>()
        val groups = ArrayList<OptionGroupItem>()
        if (options.isNotEmpty()) {
            // A tariff that appears in several options gets one TariffOption for each option it
            // appears in.
            options.forEach { option ->
                groups.add(OptionGroupItem(option.title, option.type, option.tariffIds))
                option.tariffIds.forEach { opid ->
                    val tariff = list.find { it.id == opid }
                    // Ids with no matching tariff in list are skipped.
                    if (tariff != null) {
                        if (tariff.id !in (presenter.tariffState.stateFlow().value?.hiddenTariffIds ?: emptyList())) {
                            // Ids in requires and excludes are resolved against list, and any id
                            // not found there is dropped.
                            var requires = tariff.requires.mapNotNull { id -> list.find { it.id == id } }
                            var disables = tariff.excludes.mapNotNull { id -> list.find { it.id == id } }
                            // For each radio option whose tariffIds include this tariff, the other
                            // tariffs of that option are prepended to both requires and disables.
                            // For example, radio [A, B, C] gives tariff B the prefix [A, C] in
                            // each list.
                            options.forEach { option1 ->
                                if (tariff.id.isIn(option1.tariffIds) && option1.type == "radio") {
                                    val opids = option1.tariffIds
                                    disables = list.filter { it.id.isIn(opids) && it.id != tariff.id } + disables
                                    requires = list.filter { it.id.isIn(opids) && it.id != tariff.id } + requires
                                }
                            }

                            tariffOptions.add(TariffOption(tariff, requires, disables))
                        }
                    }
                }
            }
            // In this second pass, a tariff is considered only if its isSpecial equals the state's
            // special flag, with null passed through orFalse.
            list.filter { tariff ->
                tariff.isSpecial == (presenter.tariffState.stateFlow().value?.special).orFalse()
            }.forEach { tariff ->
                if (!tariff.id.isIn(presenter.tariffState.stateFlow().value?.hiddenTariffIds ?: emptyList())) {
                    var disables = tariff.excludes.mapNotNull { id -> list.find { it.id == id } }
                    var requires = tariff.requires.mapNotNull { id -> list.find { it.id == id } }
                    // Tariffs that belong to an option group are not listed on their own
                    var grouped = false
                    options.forEach { option ->
                        if (tariff.id in option.tariffIds) {
                            if (option.type == "radio") {
                                val opids = option.tariffIds
                                requires = list.filter { it.id.isIn(opids) && it.id != tariff.id } + requires
                                disables = list.filter { it.id.isIn(opids) && it.id != tariff.id } + disables
                            }
                            grouped = true
                        }
                    }
                    if (!grouped) {
                        tariffOptions.add(TariffOption(tariff, requires, disables))
                    }
                }
            }
        } else {
            // With no options nothing can be grouped, so every tariff not in hiddenTariffIds is
            // added with only its own requires and excludes, whatever its isSpecial value.
            list.forEach { tariff ->
                if (!tariff.id.isIn(presenter.tariffState.stateFlow().value?.hiddenTariffIds ?: emptyList())) {
                    var disables = tariff.excludes.mapNotNull { id -> list.find { it.id == id } }
                    var requires = tariff.requires.mapNotNull { id -> list.find { it.id == id } }
                    var grouped = false
                    options.forEach { option ->
                        if (tariff.id in option.tariffIds) {
                            if (option.type == "radio") {
                                val opids = option.tariffIds
                                requires = list.filter { it.id.isIn(opids) && it.id != tariff.id } + requires
                                disables = list.filter { it.id.isIn(opids) && it.id != tariff.id } + disables
                            }
                            grouped = true
                        }
                    }
                    if (!grouped) {
                        tariffOptions.add(TariffOption(tariff, requires, disables))
                    }
                }
            }
            println("keke --> $list")
        }

        val state = presenter.tariffState
        // A null state or a null list yields no items. Each tariff is paired with fixed label
        // text.
        val unavailable =
            (state.stateFlow().value?.unavailableTariffs).orEmpty().map { tariff ->
                TariffItem("Недоступно для текущего тарифа", tariff)
            }
        val included =
            (state.stateFlow().value?.includedTariffs).orEmpty().map { tariff ->
                TariffItem("Уже включено в тариф", tariff)
            }
        // Included items come before unavailable ones in the flattened list.
        val listTariff = listOf(included, unavailable)
        val tariffs = listTariff.flatten()
        val selectedIds = presenter.tariffState.selectedIdsFlow().value
        presenter.setTariffOptions(
            tariffOptions,
            groups,
            tariffs,
            selectedIds
        )

}
