package iptv.xtream

/** The login of an Xtream-Codes source (server, user, password), as the catalogue loaders name it. */
typealias XtreamAccount = ApiRequest
