/*
 * Writes the closing body and html tags that end the page frame HeaderTag opens, and ignores any
 * tag body.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Closes the page frame the header opened.
 */
public class FooterTag extends TagSupport
{
	@Override
	public int doStartTag() throws JspException
	{
		try
		{
			pageContext.getOut().print("\n</body>\n</html>\n");
		}
		catch (IOException e)
		{
			throw new JspException(e);
		}
		// The tag's body is never evaluated, so any content nested in it is dropped.
		return SKIP_BODY;
	}
}
