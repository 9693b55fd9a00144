package events

/**
 * Posted on the EventBus to ask MainActivity to navigate to a destination of its graph.
 */
class NavigateFragmentEvent(val destinationId: Int)
