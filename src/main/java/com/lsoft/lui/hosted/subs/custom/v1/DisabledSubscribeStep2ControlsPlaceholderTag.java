package com.lsoft.lui.hosted.subs.custom.v1;

/**
 * Holds the disabled step-2 controls that step 1 of the subscribe page shows, like SubscribeStep1ControlsPlaceholderTag.
 */
public class DisabledSubscribeStep2ControlsPlaceholderTag extends SubscribeStep1ControlsPlaceholderTag
{
}
