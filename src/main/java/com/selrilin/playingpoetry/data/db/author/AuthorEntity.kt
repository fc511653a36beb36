package com.selrilin.playingpoetry.data.db.author

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selrilin.playingpoetry.data.db.poem.PoemSelection

/**
 * Column names are fixed explicitly because the views select firstName and lastName by
 * name. Renaming a column breaks both views.
 */
@Entity(tableName = "author_table")
data class AuthorEntity(
    @PrimaryKey
    @ColumnInfo(name = "authorId")
    val authorId: String,
    @ColumnInfo(name = "firstName")
    val firstName: String,
    @ColumnInfo(name = "lastName")
    val lastName: String,
    @ColumnInfo(name = "middleName")
    val middleName: String?,
    val avatarUrl: String,
    val lifePeriod: String,
    val birthDate: String?,
    val deathDate: String?,
    val wikipediaUrl: String?
) {
    /**
     * All formats put the last name first, for example "Pushkin Alexander".
     */
    companion object {
        /**
         * Main format method, returns author name without middle name
         */
        fun joinLastAndFirstName(firstName: String, lastName: String) =
            "$lastName $firstName"

        fun formatAuthorName(author: AuthorSelection) =
            joinLastAndFirstName(author.firstName, author.lastName)

        fun formatAuthorName(author: AuthorSelectionDetailed) =
            joinLastAndFirstName(author.firstName, author.lastName)

        fun formatAuthorName(poem: PoemSelection) =
            joinLastAndFirstName(poem.firstName, poem.lastName)

        fun formatFullNameWithMiddle(author: AuthorSelectionDetailed) =
            author.run { buildFullName(firstName, lastName, middleName) }

        /**
         * A null or blank middle name is dropped, so there is no trailing space.
         */
        private fun buildFullName(
            firstName: String,
            lastName: String,
            middleName: String?
        ): String {
            return buildString {
                append(lastName).append(" ").append(firstName)
                if (!middleName.isNullOrBlank()) {
                    append(" ").append(middleName)
                }
            }
        }

        /**
         * Main format method used to get dates from the author with 'birthDate' and 'deathDate' properties
         * return string in format `<birth_year> - <death_year>`, example: `1950 - ?`
         */
        fun formatLifeYears(author: AuthorSelectionDetailed): String {
            // Keeps at most the first four characters, expecting the year to lead the date.
            // "1950-05-01" gives "1950" and "95" stays "95".
            val birthDate = author.birthDate?.let { it.substring(0, Math.min(it.length, 4)) }
            val deathDate = author.deathDate?.let { it.substring(0, Math.min(it.length, 4)) }

            // A missing or blank year prints as "?", for example "1950 - ?".
            return buildString {
                append(if (birthDate.isNullOrBlank()) "?" else birthDate)
                    .append(" - ")
                    .append(if (deathDate.isNullOrBlank()) "?" else deathDate)
            }
        }
    }
}
