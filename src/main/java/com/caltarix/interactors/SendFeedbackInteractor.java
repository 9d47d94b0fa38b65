/*
 * Mails user feedback to an address read once from localizables, prefixing the subject with the
 * configured brand and turning each attachment path into a numbered screenshot attachment before
 * handing all of it to the mail controller.
 */
package com.caltarix.interactors;

import com.caltarix.data.entity.AttachmentItem;
import com.caltarix.data.net.controllers.SendMailNetControllerInterface;
import com.caltarix.domain.core.Try;
import com.caltarix.domain.entities.Configuration;

import java.util.ArrayList;
import java.util.List;

public class SendFeedbackInteractor {

  private static final String SEPARATOR_BETWEEN_MARKET_AND_SUBJECT = " - ";
  private static final String SCREENSHOT_NAME = "screenshot_";
  private static final String SCREENSHOT_EXTENSION = ".png";
  private final SendMailNetControllerInterface sendMailNetController;

  private final Configuration configuration;
  private final String feedbackEmail;

  public SendFeedbackInteractor(SendMailNetControllerInterface sendMailNetController,
      Configuration configuration, GetLocalizablesInteractor getLocalizablesInteractor) {
    this.sendMailNetController = sendMailNetController;
    this.configuration = configuration;
    // The address is read only here, so each instance keeps the value it got at construction.
    feedbackEmail = getLocalizablesInteractor.getString("config_feedback_mail");
  }

  public Try<Boolean> sendFeedback(String userEmail, String feedbackSubject,
      String feedbackBody, List<String> attachmentPaths) {
    // With brand "B" and subject "Bug" the subject becomes "B - Bug"; the controller's Try is
    // returned unchanged.
    return sendMailNetController.sendMail(userEmail, feedbackEmail,
        configuration.getBrand() + SEPARATOR_BETWEEN_MARKET_AND_SUBJECT + feedbackSubject,
        feedbackBody, getAttachments(attachmentPaths));
  }

  private List<AttachmentItem> getAttachments(List<String> attachments) {
    List<AttachmentItem> attachmentItems = new ArrayList<>();
    int attachmentCount = 0;
    // Numbering starts at 1 in list order, so two paths give screenshot_1.png and
    // screenshot_2.png; an empty list yields no attachments.
    for (String attachment : attachments) {
      attachmentCount++;
      attachmentItems.add(
          new AttachmentItem(SCREENSHOT_NAME + String.valueOf(attachmentCount) + SCREENSHOT_EXTENSION,
              attachment));
    }
    return attachmentItems;
  }

}
