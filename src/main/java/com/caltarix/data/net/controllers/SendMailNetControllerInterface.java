/*
 * Contract that sends an email with attachments, reporting the outcome as a Try of Boolean.
 */
package com.caltarix.data.net.controllers;

import com.caltarix.data.entity.AttachmentItem;
import com.caltarix.domain.core.Try;

import java.util.List;

public interface SendMailNetControllerInterface {

	Try<Boolean> sendMail(final String emailFrom, final String emailTo, final String subject, final String body,
			List<AttachmentItem> attachmentItemList);
}
