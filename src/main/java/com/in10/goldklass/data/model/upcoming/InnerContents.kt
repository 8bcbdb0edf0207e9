package com.in10.goldklass.data.model.upcoming

/**
 * The upcoming items grouped by WATCH, READ, LISTEN and PLAY: the same model as the
 * content-detail Contents, whose items are the content-detail ContentData the upcoming lists bind.
 */
typealias InnerContents = com.in10.goldklass.data.model.contentdetail.Contents
