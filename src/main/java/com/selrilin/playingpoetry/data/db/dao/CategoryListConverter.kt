/*
 * Room converters that store a category list as a Gson JSON string and read it back.
 */
package com.selrilin.playingpoetry.data.db.dao

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrilin.playingpoetry.data.db.category.Category

class CategoryListConverter {
  @TypeConverter
  fun toJson(categories: List<Category?>?): String {
    return Gson().toJson(categories)
  }

  @TypeConverter
  fun fromJson(value: String?): List<Category?>? {
    // A local TypeToken subclass keeps the generic element type, so Gson yields Category objects.
    class CategoryListTypeToken : TypeToken<ArrayList<Category?>?>()
    return Gson().fromJson(value, CategoryListTypeToken().type)
  }
}
