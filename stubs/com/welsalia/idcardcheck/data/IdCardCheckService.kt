package com.welsalia.idcardcheck.data

import com.welsalia.idcardcheck.data.bean.Data
import com.welsalia.idcardcheck.data.bean.IdCardCheckResult
import java.time.DateTimeException
import java.time.LocalDate
import java.util.UUID

/**
 * Replaces the outside ID-card verification service that the maker's ID-card check sends a name
 * and a Chinese resident ID number to (answer: IdCardCheckResult). There is no registry of people
 * here, so the stand-in checks what the number itself carries: 18 characters, 17 digits and a
 * check character, a real birth date (yyyyMMdd at 7-14, not in the future) and the ISO 7064
 * MOD 11-2 check character. data.result is 1 when the number holds, 2 when it doesn't; desc says
 * which rule failed; birthday and sex come from the number; the name is taken as given.
 */
object IdCardCheckService {

    const val RESULT_MATCH = 1
    const val RESULT_NO_MATCH = 2

    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CHARS = "10X98765432"

    fun check(name: String, idNumber: String): IdCardCheckResult {
        val id = idNumber.trim().uppercase()
        if (name.isBlank()) return answer(RESULT_NO_MATCH, "姓名为空", null, null)
        if (!id.matches(Regex("\\d{17}[\\dX]"))) return answer(RESULT_NO_MATCH, "身份证号码应为18位", null, null)
        val birthday = try {
            LocalDate.of(id.substring(6, 10).toInt(), id.substring(10, 12).toInt(), id.substring(12, 14).toInt())
        } catch (e: DateTimeException) {
            null
        }
        if (birthday == null || birthday.isAfter(LocalDate.now())) {
            return answer(RESULT_NO_MATCH, "出生日期不正确", null, null)
        }
        val sum = (0 until 17).sumOf { (id[it] - '0') * WEIGHTS[it] }
        if (CHECK_CHARS[sum % 11] != id[17]) return answer(RESULT_NO_MATCH, "校验码不正确", null, null)
        val sex = if ((id[16] - '0') % 2 == 1) "男" else "女"
        return answer(RESULT_MATCH, "一致", id.substring(6, 14), sex)
    }

    private fun answer(result: Int, desc: String, birthday: String?, sex: String?) = IdCardCheckResult(
        code = 200,
        data = Data(address = null, birthday = birthday, desc = desc, orderNo = UUID.randomUUID().toString(), result = result, sex = sex),
        msg = "成功",
        success = true
    )
}
