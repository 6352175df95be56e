package app.data

/** The licence state, under the package the repository lambdas name it in. */
typealias LicenseState = app.media2.LicenseState
