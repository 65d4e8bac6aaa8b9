/*
 * Pulls JSON tokens one at a time from a string held in memory. peek() is the one place that sorts
 * out the next token and steps over the commas between elements. Four parallel stacks track each
 * open array or object: its bracket, whether an object expects a name, whether the next element is
 * its first, and the path element shown in error messages. Each begin, end and next call checks
 * peek() first and then calls afterValue(), so the parent container expects a comma next. Lenient
 * mode also accepts single-quoted and unquoted names and strings.
 */
package io.privonor.joshi

/** A pull reader over one JSON text. */
class JsonReader(private val s: String) {

    enum class Token { BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT }

    var lenient = false
    private var pos = 0
    private val stack = ArrayList<Char>()          // '[' or '{'
    private val expectName = ArrayList<Boolean>()  // inside an object: a name comes next
    /**
     * Per open container, true until an element has been read. afterValue() clears it, and peek()
     * sets it again once it has stepped over the comma, so calling peek() twice does not consume
     * two commas.
     */
    private val first = ArrayList<Boolean>()
    /**
     * Per open container, an Int index for an array or a String name for an object; the name is ""
     * until the first name is read.
     */
    private val pathNames = ArrayList<Any>()

    /**
     * For example, while reading y inside {"a":[x,y]} this gives $.a[1].
     */
    val path: String
        get() = "$" + pathNames.joinToString("") { if (it is Int) "[$it]" else ".$it" }

    private fun skipWs() {
        while (pos < s.length && s[pos].isWhitespace()) pos++
    }

    private fun fail(msg: String): Nothing = throw JsonDataException("$msg at $path (offset $pos)")

    fun peek(): Token {
        skipWs()
        if (stack.isNotEmpty()) {
            val top = stack.size - 1
            // In an object that expects a name, a '}' ends it; otherwise a comma is required
            // unless this is the first member. No comma check is made after a name, because
            // nextName() has already consumed the ':'.
            if (stack[top] == '{' && expectName[top]) {
                if (pos < s.length && s[pos] == '}') return Token.END_OBJECT
                if (!first[top]) {
                    if (pos < s.length && s[pos] == ',') { pos++; skipWs() } else fail("Expected ','")
                    first[top] = true
                }
                return Token.NAME
            }
            if (stack[top] == '[') {
                if (pos < s.length && s[pos] == ']') return Token.END_ARRAY
                if (!first[top]) {
                    if (pos < s.length && s[pos] == ',') { pos++; skipWs() } else fail("Expected ','")
                    first[top] = true
                }
            }
        }
        // hasNext() treats END_DOCUMENT like a closing bracket, so element loops stop at the end
        // of the input.
        if (pos >= s.length) return Token.END_DOCUMENT
        // A word that starts with t or f but is not true or false, or starts with n but is not
        // null, is read as an unquoted string in lenient mode and fails otherwise.
        return when (val c = s[pos]) {
            '{' -> Token.BEGIN_OBJECT
            '[' -> Token.BEGIN_ARRAY
            '"' -> Token.STRING
            't', 'f' -> if (s.startsWith("true", pos) || s.startsWith("false", pos)) Token.BOOLEAN else lenientString(c)
            'n' -> if (s.startsWith("null", pos)) Token.NULL else lenientString(c)
            '\'' -> if (lenient) Token.STRING else fail("Unexpected '")
            else -> if (c == '-' || c.isDigit()) Token.NUMBER else lenientString(c)
        }
    }

    private fun lenientString(c: Char): Token = if (lenient) Token.STRING else fail("Unexpected character '$c'")

    /**
     * Runs after every complete value, closed containers included. It clears first so the next
     * element needs a comma; in an object it then expects a name, and in an array it advances the
     * path index, e.g. [0] becomes [1].
     */
    private fun afterValue() {
        if (stack.isEmpty()) return
        val top = stack.size - 1
        first[top] = false
        if (stack[top] == '{') expectName[top] = true
        else pathNames[pathNames.size - 1] = (pathNames.last() as Int) + 1
    }

    fun beginArray() = open('[', Token.BEGIN_ARRAY)
    fun beginObject() = open('{', Token.BEGIN_OBJECT)

    private fun open(c: Char, token: Token) {
        if (peek() != token) fail("Expected $token but was ${peek()}")
        pos++
        stack.add(c); expectName.add(c == '{'); first.add(true)
        pathNames.add(if (c == '[') 0 else "")
    }

    fun endArray() = close(']', Token.END_ARRAY)
    fun endObject() = close('}', Token.END_OBJECT)

    private fun close(c: Char, token: Token) {
        if (peek() != token) fail("Expected $token but was ${peek()}")
        pos++
        val top = stack.size - 1
        // Pops all four stacks together, then calls afterValue() so the closed container counts as
        // one value of its parent.
        stack.removeAt(top); expectName.removeAt(top); first.removeAt(top); pathNames.removeAt(pathNames.size - 1)
        afterValue()
    }

    fun hasNext(): Boolean {
        val t = peek()
        return t != Token.END_ARRAY && t != Token.END_OBJECT && t != Token.END_DOCUMENT
    }

    fun nextName(): String {
        if (peek() != Token.NAME) fail("Expected a name but was ${peek()}")
        val name = when {
            pos >= s.length -> fail("Expected a name but was end of input")
            s[pos] == '"' -> readQuoted('"')
            !lenient -> fail("Expected a quoted name")
            s[pos] == '\'' -> readQuoted('\'')
            else -> readUnquoted()
        }
        skipWs()
        // A name must be followed by ':', with whitespace allowed before it; the colon is consumed
        // here so that peek() then sees the value.
        if (pos >= s.length || s[pos] != ':') fail("Expected ':'")
        pos++
        val top = stack.size - 1
        expectName[top] = false
        pathNames[pathNames.size - 1] = name
        return name
    }

    /** A string, or a number or boolean in its text form. */
    fun nextString(): String {
        val t = peek()
        val value = when {
            // A quote at pos means a quoted string. Any other STRING (lenient), NUMBER or BOOLEAN
            // token is taken as raw text up to a delimiter, so number syntax is not checked here.
            t == Token.STRING && (s[pos] == '"' || s[pos] == '\'') -> readQuoted(s[pos])
            t == Token.STRING || t == Token.NUMBER || t == Token.BOOLEAN -> readUnquoted()
            else -> fail("Expected a string but was $t")
        }
        afterValue()
        return value
    }

    fun nextBoolean(): Boolean {
        val t = peek()
        if (t != Token.BOOLEAN) fail("Expected a boolean but was $t")
        val v = s.startsWith("true", pos)
        pos += if (v) 4 else 5
        afterValue()
        return v
    }

    fun <T> nextNull(): T? {
        if (peek() != Token.NULL) fail("Expected null but was ${peek()}")
        pos += 4
        afterValue()
        return null
    }

    fun nextDouble(): Double = nextString().toDouble()
    /**
     * Integer text parses exactly; anything else goes through Double and is truncated, e.g. "1.9"
     * gives 1 and "1e3" gives 1000.
     */
    fun nextLong(): Long = nextString().let { it.toLongOrNull() ?: it.toDouble().toLong() }
    /**
     * Values outside the Int range, e.g. 3000000000, fail here instead of wrapping.
     */
    fun nextInt(): Int = nextLong().let { if (it.toInt().toLong() != it) fail("Expected an int but was $it") else it.toInt() }

    /**
     * Consumes one value of any kind, recursing into nested arrays and objects so that their
     * closing brackets are matched.
     */
    fun skipValue() {
        when (peek()) {
            Token.BEGIN_ARRAY -> { beginArray(); while (hasNext()) skipValue(); endArray() }
            Token.BEGIN_OBJECT -> { beginObject(); while (hasNext()) { nextName(); skipValue() }; endObject() }
            Token.NULL -> nextNull<Any>()
            Token.BOOLEAN -> nextBoolean()
            else -> nextString()
        }
    }

    private fun readUnquoted(): String {
        val start = pos
        // Stops at a comma, colon, closing bracket or whitespace; a quote or an opening bracket
        // does not end the text.
        while (pos < s.length && s[pos] !in ",:]}" && !s[pos].isWhitespace()) pos++
        return s.substring(start, pos)
    }

    private fun readQuoted(q: Char): String {
        // Steps over the opening quote. The loop ends only at the matching quote q, so inside a
        // single-quoted string a double quote is plain text.
        pos++
        val sb = StringBuilder()
        while (true) {
            if (pos >= s.length) fail("Unterminated string")
            val c = s[pos++]
            when (c) {
                q -> return sb.toString()
                '\\' -> {
                    if (pos >= s.length) fail("Unterminated escape")
                    // The escapes n, t, r, b and f become control characters; any other escaped
                    // character, such as a quote, backslash or slash, is appended as itself.
                    when (val e = s[pos++]) {
                        'n' -> sb.append('\n'); 't' -> sb.append('\t'); 'r' -> sb.append('\r')
                        'b' -> sb.append('\b'); 'f' -> sb.append('\u000c')
                        'u' -> {
                            val hex = if (pos + 4 <= s.length) s.substring(pos, pos + 4) else fail("Unterminated escape")
                            if (!hex.all { it in "0123456789abcdefABCDEF" }) fail("Malformed unicode escape")
                            sb.append(hex.toInt(16).toChar()); pos += 4
                        }
                        else -> sb.append(e)
                    }
                }
                else -> sb.append(c)
            }
        }
    }
}
