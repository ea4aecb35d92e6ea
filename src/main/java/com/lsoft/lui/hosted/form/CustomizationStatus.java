package com.lsoft.lui.hosted.form;

/**
 * What a customization preview shows.
 */
public class CustomizationStatus
{
}
