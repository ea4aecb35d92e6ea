/*
 * A servlet class that here only carries the ShareUrlParam enum, which maps each sharing-link
 * parameter constant to its literal query name.
 */
package com.lsoft.lui.servlet;

import javax.servlet.http.HttpServlet;

/**
 * Social media sharing of mailings; here only the names of its link parameters.
 */
public class SocialMediaSharingServlet extends HttpServlet
{
	/** The request parameters of a sharing link. */
	public enum ShareUrlParam
	{
		BODY_TYPE("bodyType");

		public final String mName;

		ShareUrlParam(String name)
		{
			mName = name;
		}
	}
}
