package com.lsoft.lui.hosted.subs.custom.v1;

/**
 * Holds the disabled step-1 controls that step 2 of the subscribe page shows, like SubscribeStep1ControlsPlaceholderTag.
 */
public class DisabledSubscribeStep1ControlsPlaceholderTag extends SubscribeStep1ControlsPlaceholderTag
{
}
