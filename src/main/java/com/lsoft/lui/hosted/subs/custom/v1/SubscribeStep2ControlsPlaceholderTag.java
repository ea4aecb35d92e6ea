package com.lsoft.lui.hosted.subs.custom.v1;

/**
 * Holds the step-2 controls of the subscribe page, like SubscribeStep1ControlsPlaceholderTag.
 */
public class SubscribeStep2ControlsPlaceholderTag extends SubscribeStep1ControlsPlaceholderTag
{
}
