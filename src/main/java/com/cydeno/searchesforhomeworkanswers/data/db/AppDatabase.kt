/*
 * Declares the Room database over three record tables and hands out one shared instance per
 * process, at schema version 5 with no exported schema file.
 */
package com.cydeno.searchesforhomeworkanswers.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord
import com.cydeno.searchesforhomeworkanswers.data.model.PaperRecord

@Database(
    entities = [
        CorrectRecord::class,
        PaperRecord::class,
        PaperCategoryRecord::class],
    version = 5,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The volatile field lets threads see a finished instance without taking the lock. The
         * lock lets only one thread build it.
         */
        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // A thread that waited on the lock takes the instance the first one built.
                INSTANCE?.let { return it }
                // Uses the application context so no Activity is held. Destructive fallback drops
                // and recreates the tables on a version change that has no migration, which loses
                // stored rows. Main-thread queries are not enabled, so DAO calls must run off the
                // main thread.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "correct_db"
                ).fallbackToDestructiveMigration().build()
                INSTANCE = database
                database
            }

        }
    }

    abstract fun correctRecordDao(): CorrectRecordDao

    abstract fun paperRecordDao(): PaperRecordDao
}
