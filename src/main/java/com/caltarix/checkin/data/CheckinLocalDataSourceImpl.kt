/*
 * Stores a booking's check-in result and boarding passes on disk, in folders given by
 * CheckinPaths, encrypting each JSON document with the injected Cipher after Gson serializes it
 * and decrypting before parsing. Each boarding pass is a pair of files sharing one id: an
 * encrypted JSON and an unencrypted PNG QR image, while checkin.json holds the check-in result.
 * Reading boarding passes needs at least one PNG to be present, then lists the JSON files, so a
 * pass is found only when both halves have been written. Deleting a booking removes its whole
 * check-in folder.
 */
package com.caltarix.checkin.data

import com.google.gson.Gson
import com.caltarix.domain.checkin.model.BoardingPassMobile
import com.caltarix.domain.checkin.model.CheckInDomainModel
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.security.Cipher
import java.io.File

class CheckinLocalDataSourceImpl(
  private val gson: Gson,
  private val tinkCipher: Cipher,
  private val checkinPaths: CheckinPaths
) : CheckinLocalDataSource {

  override fun hasBoardingPass(bookingId: String): Boolean {
    val checkinPath = checkinPaths.getCheckinPath(bookingId)

    val file = File(checkinPath)
    // A booking counts as having passes only when its check-in folder exists and holds a file
    // ending in png; JSON files alone do not count.
    return file.isDirectory && file.exists() && file.list { _, name -> name.endsWith("png") }.isNotEmpty()
  }

  override fun getBoardingPass(bookingId: String): Either<DomainError, List<Pair<BoardingPassMobile, String>>> {
    if (hasBoardingPass(bookingId)) {
      val checkinPath = checkinPaths.getCheckinPath(bookingId)
      // Pairs come back in the order listFiles returns, each paired with its file name minus
      // ".json" as the boarding pass id.
      return readBoardingPassesFromFile(File(checkinPath)) { tinkCipher.decrypt(it) }.toRight()
    }
    // A booking with no PNG yields an empty Right, never a Left.
    return emptyList<Pair<BoardingPassMobile, String>>().toRight()
  }

  override fun deleteTripFolders(bookingIdList: List<String>) {
    for (bookingId in bookingIdList) {
      val file = File(checkinPaths.getCheckinPath(bookingId))
      if (file.exists()) {
        file.deleteRecursively()
      }
    }
  }

  override fun saveCheckin(checkinResult: CheckInDomainModel, bookingId: String) {
    val checkinJson = gson.toJson(checkinResult)
    val bytes = tinkCipher.encrypt(checkinJson)
    val file = File(checkinPaths.getCheckinJsonFilePath(bookingId))

    // Creates the booking and version folders on the first save; the write then replaces any
    // earlier checkin.json.
    file.parentFile.mkdirs()
    file.createNewFile()
    file.writeBytes(bytes)
  }

  override fun getCheckin(bookingId: String): CheckInDomainModel? {
    val file = File(checkinPaths.getCheckinJsonFilePath(bookingId))
    if (file.exists().not()) {
      return null
    }

    val bytes = file.readBytes()
    val checkInJson = tinkCipher.decrypt(bytes)
    // Returns null when no check-in was saved; a decrypt or parse failure is not caught here and
    // reaches the caller.
    return gson.fromJson(checkInJson, CheckInDomainModel::class.java)
  }

  override fun saveBoardingPass(
    boardingPass: BoardingPassMobile,
    boardingPassQRImage: ByteArray,
    bookingId: String,
    boardingPassId: String
  ) {
    // The JSON is written before the QR image, so a failure in between leaves a JSON that
    // hasBoardingPass cannot see unless another PNG exists.
    saveBoardingPass(boardingPass, bookingId, boardingPassId)
    saveQR(bookingId, boardingPassId, boardingPassQRImage)
  }

  private fun saveQR(
    bookingId: String,
    boardingPassId: String,
    bytes: ByteArray
  ) {
    File(checkinPaths.getBoardingPassQRPath(bookingId, boardingPassId)).apply {
      parentFile.mkdirs()
      createNewFile()
      writeBytes(bytes)
    }
  }

  private fun saveBoardingPass(
    boardingPassMobile: BoardingPassMobile,
    bookingId: String,
    boardingPassId: String
  ) {
    val plainText = gson.toJson(boardingPassMobile)
    val encrypt = tinkCipher.encrypt(plainText)

    File(checkinPaths.getBoardingPassJsonFilePath(bookingId, boardingPassId)).apply {
      parentFile.mkdirs()
      createNewFile()
      writeBytes(encrypt)
    }
  }

  private fun readBoardingPassesFromFile(
    jsonCheckInInfoPath: File,
    decryptIt: (ByteArray) -> String
  ): List<Pair<BoardingPassMobile, String>> =
    mutableListOf<Pair<BoardingPassMobile, String>>().apply {
      jsonCheckInInfoPath
        .listFiles { dir, filename -> dir.length() > 0 && filename.matches(Regex(".*.json")) }
        .filterNot { it.name == "checkin.json" }
        .forEach {
          val bytes = it.readBytes()
          try {
            val jsonPlainText = decryptIt(bytes)
            val cardBundle = gson.fromJson(jsonPlainText, BoardingPassMobile::class.java)
            add(cardBundle to it.name.removeSuffix(".json"))
          } catch (e: Exception) {
            // Stop at the first unreadable boarding pass, keeping those read so far
            return@apply
          }
        }
    }
}
