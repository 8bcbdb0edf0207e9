package com.in10.goldklass.data.model.livetv

/**
 * The cast and crew of a channel item: the same model as the content-detail one.
 */
typealias Castncrew = com.in10.goldklass.data.model.contentdetail.Castncrew
