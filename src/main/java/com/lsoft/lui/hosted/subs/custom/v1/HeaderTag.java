/*
 * Writes the start of every subscriber page: doctype, head with title, the inline styles, the
 * busy-overlay script, the opening body, the hidden overlay element and the page tag's globals.
 * The title and globals come from the nearest enclosing PageTag. The document is only complete
 * once FooterTag writes the closing tags after the page content.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.model.PageTag;

/**
 * Opens the page frame: head with the styles of the lsoft_lma_* classes and the busy script the forms call.
 */
public class HeaderTag extends TagSupport
{
	/**
	 * The busy overlay starts hidden and, when shown, covers the whole viewport with a wait cursor
	 * so a second click cannot reach the form.
	 */
	private static final String STYLE = "body{font-family:sans-serif;margin:2em}"
			+ ".lsoft_lma_subscriberPageHeader{font-size:1.5em;font-weight:bold;margin-bottom:.5em}"
			+ ".lsoft_lma_subscriberPageParagraph,.lsoft_lma_profileFieldOuter{margin:.5em 0}"
			+ ".lsoft_lma_profileFieldFirst{display:inline-block;min-width:12em}"
			+ ".lsoft_lma_emphasis,.lsoft_lma_subscriberMessagesBox{font-weight:bold}"
			+ ".lsoft_lma_small,.lsoft_lma_listDescription{font-size:.85em}"
			+ "#lsoft_lma_busy{display:none;position:fixed;top:0;left:0;width:100%;height:100%;cursor:wait;background:rgba(255,255,255,.5)}";

	/**
	 * Returns true so that, called from an onsubmit handler, it shows the overlay and still lets
	 * the submission go ahead.
	 */
	private static final String SCRIPT = "function LSoftMaestroShowBusyGlasspane(){document.getElementById('lsoft_lma_busy').style.display='block';return true;}";

	@Override
	public int doStartTag() throws JspException
	{
		// Without an enclosing PageTag the page still renders, with an empty title and no globals.
		PageTag page = (PageTag) findAncestorWithClass(this, PageTag.class);
		ListContainer container = page == null ? null : page.getListContainer();
		String title = container == null ? "" : Util.encodeHTMLString(container.getListOrGroupNameForDisplay());
		try
		{
			// The overlay div comes right after the opening body tag so it exists before any form
			// that shows it is submitted.
			pageContext.getOut().print("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n<title>" + title + "</title>\n<style>" + STYLE
					+ "</style>\n<script>" + SCRIPT + "</script>\n</head>\n<body>\n<div id=\"lsoft_lma_busy\"></div>\n" + (page == null ? "" : page.getmGlobals()));
		}
		catch (IOException e)
		{
			throw new JspException(e);
		}
		return SKIP_BODY;
	}
}
