/*
 * Abstract repository base that leaves cancel to each subclass.
 */
package com.in10.goldklass.ui.base

abstract class RepositoryImpl<BP : BasePresenter<*>> : BaseRepository<BP> {
    abstract override fun cancel()

}
