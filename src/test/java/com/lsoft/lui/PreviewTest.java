/*
 * Requests pages with a preview parameter for each container and checks the rendered HTML. The
 * preview shows sample message text and sample subscriber data, with buttons carrying disabled and
 * links reduced to anchors without href. Only plain GETs are used and no login happens first.
 */
package com.lsoft.lui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The preview of the pages: an entry URL with preview shows the page with the customization status it names.
 */
class PreviewTest extends WebTestBase
{
	@Test
	void eachFamilyShowsItsPagesAsPreview() throws Exception
	{
		// V2: the preview message in the template, with the login link the member-area status chooses, disabled
		Response v2 = get("/message.html?" + MessagePageTest.V2 + "&preview=area&mMessageControlsShown=LOGIN_LINK");
		// mMessageControlsShown chooses which controls the message page adds below the text.
		assertTrue(v2.mBody.contains("Title of the message") && v2.mBody.contains("The text of the message appears here."), v2.mBody);
		assertTrue(v2.mBody.contains("Please <a>log in</a> to continue."), v2.mBody);
		// and the member area of a previewed subscriber: on its lists, with links that lead nowhere
		Response area = get("/area.html?" + MessagePageTest.V2 + "&preview=area");
		// Having no href anywhere proves every link on the page is disabled, not only the profile
		// link.
		assertTrue(area.mBody.contains("<a>Edit profile</a>") && !area.mBody.contains("<a href"), area.mBody);

		// V1: the login page with its buttons and links shown but disabled
		Response v1 = get("/login.html?" + MessagePageTest.V1 + "&preview=page");
		// The ok and cancel buttons are still rendered, each with the disabled attribute.
		assertTrue(v1.mBody.contains("name=\"ok\" disabled") && v1.mBody.contains("name=\"org.apache.struts.taglib.html.CANCEL\" disabled"), v1.mBody);
		assertTrue(v1.mBody.contains("<a>Forgot your password?</a>") && !v1.mBody.contains("<a href"), v1.mBody);

		// V1 single-list: the yes and no buttons, disabled, and no back link
		Response sl = get("/message.html?" + MessagePageTest.SL + "&preview=area&mMessageControlsShown=YES_NO_BUTTONS");
		assertTrue(sl.mBody.contains("Title of the message") && sl.mBody.contains("name=\"yes\" disabled") && sl.mBody.contains("name=\"no\" disabled"), sl.mBody);
		// Not even a bare anchor appears, so this page has no back link at all.
		assertFalse(sl.mBody.contains("<a"), sl.mBody);
	}

	@Test
	void theStepTwoAndEditProfilePreviewsShowWhatTheLivePagesShow() throws Exception
	{
		// a V1 multi-list container's step 2 is V2's, as the live step shows it
		Response v1 = get("/subscribeStep2.html?" + MessagePageTest.V1 + "&mListId=HLL-4&preview=area");
		// The preview of a V1 multi-list step 2 shows the profile fields, as the live V1 step 2
		// does.
		assertTrue(v1.mBody.contains("Sports you play"), v1.mBody);
		// the single list's topics
		Response sl = get("/subscribeStep2.html?" + MessagePageTest.SL + "&preview=area&mNewMembership=true");
		assertTrue(sl.mBody.contains("Flowers</label>"), sl.mBody);
		// one list after another in one session
		get("/editProfileExternally.html?" + MessagePageTest.V2 + "&preview=area&mSeqNoOfListToShowPreviewFor=2");
		Response edit = get("/editProfileExternally.html?" + MessagePageTest.V2 + "&preview=area&mSeqNoOfListToShowPreviewFor=1");
		assertTrue(edit.mBody.contains("District:"), edit.mBody);
	}

	@Test
	void aPreviewOfTheDefaultContainerIsNotFound() throws Exception
	{
		// Without a container in the query there is nothing to preview, and the answer is 404.
		assertEquals(404, get("/message.html?preview=area").mStatus);
	}
}
