package com.in10.goldklass.data.model.download

/**
 * A row of the downloads table, named from the model package: the same model as
 * com.in10.goldklass.download.Download.
 */
typealias Download = com.in10.goldklass.download.Download
