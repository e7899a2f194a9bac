package io.legado.app.model.analyzeRule

/** The text answer from [url]; [body] is null when the response had none. */
class StrResponse(val url: String, val body: String?)
