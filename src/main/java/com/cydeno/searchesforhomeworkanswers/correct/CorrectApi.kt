package com.cydeno.searchesforhomeworkanswers.correct

import com.cydeno.searchesforhomeworkanswers.data.model.CorrectResult
import com.cydeno.searchesforhomeworkanswers.data.model.OcrResp
import com.cydeno.searchesforhomeworkanswers.data.model.PaperRestoreResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The correction server. Both calls take the JSON body {"img_base64": "<image file, Base64>"}.
 */
interface CorrectApi {

    /** 口算批改：one result per line read from the image */
    @POST("oralCorrect")
    suspend fun oralCorrect(@Body body: RequestBody): OcrResp<List<CorrectResult>>

    /** 试卷还原：the pen marks removed, answered as the URL of the restored image */
    @POST("restorePaper")
    suspend fun restorePaper(@Body body: RequestBody): OcrResp<PaperRestoreResult>
}
