/*
 * Writes a link to the href attribute. A template's marker may replace its text through a "text"
 * attribute. Otherwise the text comes from the description key. In a preview the link loses its
 * target.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * A link; its text is the template marker's text or the text of the description key.
 */
public class LinkPlaceholderTag extends PlaceholderTagBase
{
	protected String mHref;

	public void setHref(String href)
	{
		mHref = href;
	}

	@Override
	public int doEndTag() throws JspException
	{
		// disabled in a preview: a link without a target
		String start = isDisabledInPreview() ? "<a>" : "<a href=\"" + html(mHref) + "\">";
		// The description key's text is resolved once and serves both as the template fallback and
		// as the body-order text.
		String text = text(mDescriptionKey);
		// in body order a link stands on a line of its own
		place(a -> start + a.getOrDefault("text", text) + "</a>", "<div class=\"lsoft_lma_subscriberPageParagraph\">" + start + text + "</a></div>");
		return EVAL_PAGE;
	}
}
