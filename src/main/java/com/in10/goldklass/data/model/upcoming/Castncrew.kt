package com.in10.goldklass.data.model.upcoming

/**
 * The cast and crew of an upcoming item: the same model as the content-detail one.
 */
typealias Castncrew = com.in10.goldklass.data.model.contentdetail.Castncrew
