/*
 * Validates card fields and sends the card booking request over HTTP. authoriseRequest fills
 * placeholders in a caller-supplied JSON payload with the card fields. It then hands the text to
 * an HttpAsyncTask, which posts it in the background through a client from OkHttpClientManager and
 * reports back to the listener. The validators are stateless checks that the presenter runs before
 * any request is sent. The inner task is non-static, so it reads the enclosing paymentConfig and
 * okHttpClientManager, and each authoriseRequest call starts a new task.
 */
package com.garnofen.pay;

import android.os.AsyncTask;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

 public class CreditCardInteractor {

     /**
      * Content type of every request body posted by HttpAsyncTask.
      */
     public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
     public final PaymentConfig paymentConfig;

     public final OkHttpClientManager okHttpClientManager;



     public CreditCardInteractor(PaymentConfig paymentConfig) {
         this.paymentConfig = paymentConfig;
         // One manager per interactor, built from the same config that supplies the request URL.
         okHttpClientManager = new OkHttpClientManager(paymentConfig);
     }

     /**
      * Reads CARD_EXPIRY_DATE, CARD_TYPE, CARD_CCV, CARD_NUMBER, CARD_HOLDER_NAME and PAYLOAD from
      * requestProperties. It returns at once, and the outcome reaches subject later through the
      * task's onPostExecute.
      */
     public void authoriseRequest(CreditCardEventListenerInterface subject, HashMap<String, String> requestProperties) {
         StringBuilder expiryDate = new StringBuilder(requestProperties.get("CARD_EXPIRY_DATE"));
         // Drops the character at index 2, the slash of the MM/yy form, so "05/30" becomes "0530"
         // before it replaces [EXPIREDATE].
         expiryDate.deleteCharAt(2);
         String cardCode = requestProperties.get("CARD_TYPE");
         String seriesCode = requestProperties.get("CARD_CCV");
         String cardNumber = requestProperties.get("CARD_NUMBER");
         String cardHolderName = requestProperties.get("CARD_HOLDER_NAME");
         String payload = requestProperties.get("PAYLOAD");
         // If any of these five values is missing, no request starts and subject gets no callback.
         if (cardCode != null && seriesCode != null && cardNumber != null && cardHolderName != null && payload != null)
         {
             // Each replace swaps every occurrence of its placeholder, and a placeholder absent
             // from the payload leaves the text unchanged.
             String finalJson = payload.replace("[CARDCODE]", cardCode).
                     replace("[EXPIREDATE]", expiryDate).
                     replace("[SERIESCODE]", seriesCode).
                     replace("[CARDNUMBER]", cardNumber).
                     replace("[CARDHOLDERNAME]", cardHolderName);

             // AsyncTask.execute is called from the main thread, and its single argument arrives
             // as placeRequest[0].
             new HttpAsyncTask(subject).execute(finalJson);
         }
     }

     /**
      * Luhn checksum: walks the digits from the right, doubling every second one and folding
      * results above 9, so 7 doubles to 14 and becomes 4 + 1 = 5. For "18", reversed to "81", the
      * sum is 8 + 2 = 10, so it passes. An empty string sums to 0 and also passes; the presenter's
      * card type check then rejects it.
      */
     public boolean luhnTest(String ccNumber) {
         int sum = 0;
         boolean alternate = false;
         ccNumber = new StringBuffer(ccNumber).reverse().toString();
         for (int i = 0; i < ccNumber.length(); i++) {
             int n = Character.digit(ccNumber.charAt(i), 10);
             if (alternate) {
                 n *= 2;
                 if (n > 9) {
                     n = (n % 10) + 1;
                 }
             }
             sum += n;
             alternate = !alternate;
         }
         return ((sum % 10) == 0);
     }

     /**
      * Accepts a strict MM/yy month that has not fully passed. Non-lenient parsing rejects values
      * such as month 13 instead of rolling them into the next year. The parsed date is the first
      * day of that month, and adding one month gives the first moment after it, so "05/30" stays
      * valid until 1 June 2030 begins. Text that fails to parse returns false.
      */
     public boolean isValidDate(String dateStr) {
         DateFormat df = new SimpleDateFormat("MM/yy");
         df.setLenient(false);
         Date now = new Date();
         Date inputDate = null;
         try {
             inputDate = df.parse(dateStr);
             Calendar calendar = Calendar.getInstance();
             calendar.setTime(inputDate);
             calendar.add(Calendar.MONTH, 1);
             Date d = calendar.getTime();
             return d.after(now);
         } catch (ParseException e) {
             return false;
         }
     }

     /**
      * Only checks that the name is non-empty, and a null argument throws.
      */
     public boolean isValidCardHolderName(String cardHolderNumber) {
         return cardHolderNumber.length() > 0;
     }

     /**
      * Checks length only, three or four characters, without checking that they are digits.
      */
     public boolean isValidCVCNumber(String cvcNumber) {
         return cvcNumber.length() == 3 || cvcNumber.length() == 4;
     }

     /**
      * Runs one POST per execute: doInBackground on a worker thread, then onPostExecute on the
      * main thread with its result.
      */
     public class HttpAsyncTask extends AsyncTask<String, Void , CreditCardResponse> {

         /**
          * Holds the HTTP response so its status code and body can be read after the call returns.
          */
         public Response response;
         public CreditCardEventListenerInterface subject;

         public HttpAsyncTask(CreditCardEventListenerInterface subject) {
             this.subject = subject;
         }

         @Override
         public void onPreExecute() {
         }

         @Override
         public CreditCardResponse doInBackground(String... placeRequest) {
             String payload = placeRequest[0];
             RequestBody body = RequestBody.create(JSON, payload);

             // A fixed path and query are appended to the configured payment URL, and a new client
             // is requested from the manager for each request.
             Request request = new Request.Builder()
                     .url(paymentConfig.getPaymentUrl() + "/cartrawlerpay/json?sec=true&type=OTA_VehResRQ")
                     .post(body)
                     .build();

           try {
               // A network failure becomes a response carrying the IOException, which
               // onPostExecute routes to onConnectionError.
               response = okHttpClientManager.createOkHttpClient().newCall(request).execute();
           } catch (IOException throwable) {
               return new CreditCardResponse(false, throwable);
           }
           int code = response.code();

             try {
                 // Only status 200 counts as success. Any other status still goes to onNext, with
                 // success false and the server body attached.
                 if (code == 200) {
                         return new CreditCardResponse(true, code, response.body().string());
                 } else{
                         return new CreditCardResponse(false, code, response.body().string());
                 }
             } catch (IOException e) {
                 // A failure while reading the body is reported like a connection failure.
                 return new CreditCardResponse(false, e);
             }
     }

         @Override
         public void onPostExecute(CreditCardResponse creditCardResponse) {
             // Branches on the throwable type: a response holding an IOException goes to
             // onConnectionError, and everything else, including non-200 statuses, goes to onNext.
             if (creditCardResponse.throwable instanceof IOException){
                 subject.onConnectionError();
             }else {
                 subject.onNext(creditCardResponse);
             }
         }
     }
 }
