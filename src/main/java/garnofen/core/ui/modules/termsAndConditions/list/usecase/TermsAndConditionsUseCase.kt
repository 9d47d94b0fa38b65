package garnofen.core.ui.modules.termsAndConditions.list.usecase

import android.text.TextUtils

import garnofen.api.ota.rental.rentalConditions.rs.RentalConditions
import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

/**
 * The set of operations related to the screen with a privacy policies screen.
 *
 */
class TermsAndConditionsUseCase {

    /**
     * Build the UI favorable dataset models
     * @param inputList Set containing all the privacy policies to be shown
     * @return List of [TermsAndConditionsData] to be shown on the UI
     */
    fun buildPrivacyPolicies(inputList: List<TermsAndConditionsData>): List<TermsAndConditionsData> {
        // Each input paragraph becomes its own section here, so the output can hold more entries
        // than the input list.
        val privacyPolicies = mutableListOf<TermsAndConditionsData>()

        inputList.forEach {
            processParagraphItem(it, privacyPolicies)
        }

        // Sections whose paragraphs all split to blank text are removed, so the list never shows
        // an empty card.
        return privacyPolicies.filter {
            it.paragraphs.isNotEmpty()
        }
    }

    /**
     * Build the UI favorable dataset models
     * @param inputList Rental conditions to be shown
     * @return List of [TermsAndConditionsData] to be shown on the UI
     */
    fun buildRentalConditions(inputList: List<RentalConditions>): List<TermsAndConditionsData> {
        // Every rental condition becomes one section with its title kept as it is.
        val privacyPolicies = mutableListOf<TermsAndConditionsData>()

        inputList.forEach {
            val paragraphList = mutableListOf<ParagraphData>()
            // Each paragraph gets two trailing newlines so that joined paragraphs stay visually
            // apart when shown together.
            it.paragraph.forEach { paragraph ->
                paragraphList.add(
                    ParagraphData(
                        paragraphs = paragraph + "\n\n",
                    ),
                )
            }

            privacyPolicies.add(
                TermsAndConditionsData(
                    0,
                    it.title,
                    ArrayList(paragraphList),
                ),
            )
        }

        // Conditions that arrived with no paragraphs are dropped, and the order of the rest is
        // kept.
        return privacyPolicies.filter {
            it.paragraphs.isNotEmpty()
        }
    }

    /**
     * Process the paragraphs from the [TermsAndConditionsData] splitting them on double new lines and dropping blank ones
     * This is done so we do not show empty or textView with a single new line
     *
     * It also feeds the first list to make sure we only expose list items needed
     */
    private fun processParagraphItem(
        termsAndConditionsData: TermsAndConditionsData,
        policies: MutableList<TermsAndConditionsData>,
    ) {
        // Null paragraph entries still add a section with an empty title and no paragraphs, which
        // the caller's filter then removes.
        termsAndConditionsData.paragraphs.forEach {
            val paragraphs = mutableListOf<ParagraphData>()

            // Splitting on blank lines and skipping pieces that trim to nothing keeps lone
            // newlines from becoming paragraphs.
            it?.paragraphs?.split("\n\n")?.forEach { paragraph ->
                if (!TextUtils.isEmpty(paragraph.trim())) {
                    paragraphs.add(
                        ParagraphData(
                            "",
                            paragraph,
                        )
                    )
                }
            }

            // Paragraphs without their own title take the section title
            it?.let { paragraphData ->
                paragraphData.title?.let {
                } ?: run {
                    // This changes the input paragraph itself; the new section reads the title
                    // just after, so untitled paragraphs show the section title.
                    paragraphData.title = termsAndConditionsData.title
                }
            }
            policies.add(
                TermsAndConditionsData(
                    0,
                    it?.title ?: "",
                    ArrayList(paragraphs),
                ),
            )
        }
    }
}
