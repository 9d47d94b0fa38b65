/*
 * Stores tags in a local database and uploads them in bulk. saveTagInDb writes one tag on the IO
 * scheduler and reports to the caller's subscriber on the main thread. sendBulkRequest reads every
 * stored tag, posts them in one call, and clears the table only when the server confirms it added
 * exactly as many tags as were sent.
 */
package garnofen.core.utils.tagging

import android.util.Log
import garnofen.api.tagging.Tag
import garnofen.api.tagging.service.TaggingService
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.db.Tags
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TaggingInteractor(private val tags: Tags, private val taggingService: TaggingService) {

	/**
	 * Container ID written with every tag saved here.
	 */
	private val CONTAINER_ID = "202"

	fun saveTagInDb(step: String, tag: String, detail: String, subscriber: Subscriber<Any>) {
		Observable.fromCallable {
			tags.addTag(detail, tag, CONTAINER_ID, step, UnitsConverter.getTimeStampString())
		}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(subscriber)
	}

	private fun prepareRequest(): Observable<ArrayList<Tag>> {
		return Observable.fromCallable<ArrayList<Tag>> {
			val list = tags.allTagging
			val entries = ArrayList<Tag>(list.size)
			list.forEach {
				entries.add(Tag(it))
			}
			Log.v("Tagging", "Number of tags to be sent: ${entries.size}")
			entries
		}
			.subscribeOn(Schedulers.io())
	}

	fun sendBulkRequest() {
		prepareRequest()
			.map {
				// Runs synchronously with execute(), on the IO thread chosen in prepareRequest.
				val response = taggingService.sendTaggingBulk(it).execute()
				val body = response.body()
				if (response.isSuccessful && body != null && body.status == "success" && body.tagsAdded == it.size) {
					Log.v("Tagging", "Bulk tag request successfully sent - ${body.tagsAdded} tags received by the server")
				true
				} else {
					Log.e("Tagging", "Call failed to upload tags")
				false
				}
			}
			.map {
				// Tags are deleted only after a confirmed upload, so a failed call keeps them for
				// the next attempt.
				if (it) {
					tags.deleteAllTags()
				}
				it
			}
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object: Subscriber<Boolean>() {
				override fun onNext(t: Boolean?) {
					//do nothing
				}

				override fun onCompleted() {
					//do nothing
				}

				override fun onError(e: Throwable?) {
					Log.e("Tagging", "error on deleting tags from db: ${e?.message}", e)
				}

			})
	}
}
