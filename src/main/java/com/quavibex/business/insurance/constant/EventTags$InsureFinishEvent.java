package com.quavibex.business.insurance.constant;

/**
 * Has no fields, so receivers can learn only its type from it.
 */
public class EventTags$InsureFinishEvent {
}
