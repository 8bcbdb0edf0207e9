package com.in10.goldklass.ui.home

import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translator
import com.in10.goldklass.data.model.home.HomeList
import kotlin.jvm.internal.Ref

/*
* Translates the display title of a home list and hands the result to DisplayTitleSetter
*/
class DisplayTitleTranslation(
    private val newText: Ref.ObjectRef<Task<String>>,
    private val translator: Translator,
    private val homeList: HomeList,
    private val index: Int,
    private val listData: ArrayList<HomeList>,
    private val isNextPage: Boolean,
    private val fragment: HomeFragment
) : (Void?) -> Unit {
    /**
     * index and listData let the setter tell when the last item's translation has arrived.
     */
    override fun invoke(unused: Void?) {
        // A null displayTitle is translated as empty text.
        newText.element = translator.translate(homeList.displayTitle?.toString().orEmpty())
        newText.element?.addOnSuccessListener(
            DisplayTitleSetter(
                homeList,
                index,
                listData,
                isNextPage,
                fragment
            )
        )
    }
}
