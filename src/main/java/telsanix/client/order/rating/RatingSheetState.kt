package telsanix.client.order.rating

/** The rating sheet's step: choosing stars, choosing what was wrong, or the rating being sent. */
enum class RatingSheetState { Rate, Feedback, Rating }
