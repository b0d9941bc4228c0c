package om.vodafone.mva.ui.dashboard.myproducts

/** The "updated ... ago" footer refresh that the fragment posts to the main thread. */
typealias MyProductsUiUpdate = UpdatedJustNowVisibilityLambda
