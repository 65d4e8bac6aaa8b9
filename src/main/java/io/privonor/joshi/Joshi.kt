/*
 * Maps JSON to values through adapters, found by asking each factory in turn and cached per Type.
 * The factories added to the builder come first and can override any built-in. The built-in
 * factory covers strings, booleans, numbers, enums, collections, maps, Any and plain classes read
 * by reflection over their fields. Lookup is synchronized. While a factory runs, lookup keeps a
 * deferred placeholder in the cache, so a nested request for the same type gets the placeholder
 * instead of recursing. Annotated adapter objects convert through the JSON type of their @FromJson
 * parameter.
 */
package io.privonor.joshi

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/** Marks a method of an adapter object that reads a value from its JSON form. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class FromJson

/** Marks a method of an adapter object that turns a value into its JSON form. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ToJson

/**
 * The SDK's JSON layer: adapters by type, looked up through the factories in the order they were
 * added, then the built-in ones (primitives, strings, lists, maps, enums, Any and plain classes).
 */
class Joshi private constructor(private val factories: List<JsonAdapter.Factory>, private val userCount: Int) {

    /**
     * Holds finished adapters, and placeholders while a lookup runs; an entry is removed only when
     * its lookup fails.
     */
    private val cache = java.util.concurrent.ConcurrentHashMap<Type, JsonAdapter<*>>()

    /**
     * The internal constructor lets newBuilder start from a copy of the added factories.
     */
    class Builder internal constructor(internal val factories: MutableList<JsonAdapter.Factory> = ArrayList()) {
        constructor() : this(ArrayList())

        fun add(factory: JsonAdapter.Factory): Builder = apply { factories.add(factory) }

        /** Adds an object whose methods carry @FromJson / @ToJson. */
        fun add(adapterObject: Any): Builder = apply {
            // A factory passed as Any is added as it is and not scanned for annotated methods.
            if (adapterObject is JsonAdapter.Factory) factories.add(adapterObject)
            else factories.add(MethodAdapterFactory(adapterObject))
        }

        // BuiltIns is appended last, and userCount records how many factories were added, so
        // newBuilder can drop BuiltIns again; e.g. two added factories give a list of 3 and a
        // userCount of 2.
        fun build(): Joshi = Joshi(factories.toList() + BuiltIns, factories.size)
    }

    /**
     * Copies only the added factories; build() appends BuiltIns once, so enhancing never doubles
     * it. The cache is not carried over.
     */
    fun newBuilder(): Builder = Builder(factories.take(userCount).toMutableList())

    /** A new Joshi with what [enhancer] adds to this one's builder. */
    fun enhanceJoshi(enhancer: (Builder) -> Unit): Joshi = newBuilder().also(enhancer).build()

    fun <T> adapter(type: Class<T>): JsonAdapter<T> = adapter(type as Type)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> adapter(type: Type): JsonAdapter<T> {
        // A hit can be a DeferredAdapter when this thread asks for the same type while its factory
        // is still running; @Synchronized is reentrant, so nested lookups reach this line.
        cache[type]?.let { return it as JsonAdapter<T> }
        val deferred = DeferredAdapter<T>()
        // The placeholder must be cached before the factories run, so that a nested lookup of this
        // type stops here.
        cache[type] = deferred
        try {
            for (factory in factories) {
                val found = factory.create(type, this) as JsonAdapter<T>?
                if (found != null) {
                    // Setting the delegate makes any placeholder that was handed out during
                    // creation forward to the real adapter.
                    deferred.delegate = found
                    cache[type] = found
                    return found
                }
            }
        } catch (e: Exception) {
            // Removes the placeholder, so a later lookup tries again instead of getting an empty
            // deferred adapter.
            cache.remove(type)
            throw e
        }
        // No factory matched: the placeholder is removed before the error is thrown.
        cache.remove(type)
        throw IllegalArgumentException("No JsonAdapter for $type")
    }

    /** The adapter that the factories after [skip] give for [type]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> nextAdapter(skip: JsonAdapter.Factory, type: Type): JsonAdapter<T> {
        // For a factory that is not in the list, indexOf gives -1, so the search starts at 0 and
        // covers every factory. Results here are not cached.
        val start = factories.indexOf(skip) + 1
        for (i in start until factories.size) {
            val found = factories[i].create(type, this)
            if (found != null) return found as JsonAdapter<T>
        }
        throw IllegalArgumentException("No next JsonAdapter for $type")
    }

    /**
     * Uses the runtime class, so generic arguments are lost; e.g. an ArrayList is written by a
     * list adapter whose elements use the Any adapter.
     */
    fun <T : Any> toJson(value: T): String = adapter<T>(value.javaClass as Type).toJson(value)

    private class DeferredAdapter<T> : JsonAdapter<T>() {
        var delegate: JsonAdapter<T>? = null
        // Works only after the delegate is set; a call during creation throws
        // NullPointerException.
        override fun fromJson(reader: JsonReader): T? = delegate!!.fromJson(reader)
        override fun toJson(writer: JsonWriter, value: T?) = delegate!!.toJson(writer, value)
    }

    /** Adapters from the @FromJson/@ToJson methods of one object, for the types they name. */
    private class MethodAdapterFactory(private val target: Any) : JsonAdapter.Factory {
        /**
         * When several methods carry the same annotation, the one used depends on the unspecified
         * order of Class.methods.
         */
        private val from: Method? = target.javaClass.methods.firstOrNull { it.isAnnotationPresent(FromJson::class.java) }
        private val to: Method? = target.javaClass.methods.firstOrNull { it.isAnnotationPresent(ToJson::class.java) }

        override fun create(type: Type, joshi: Joshi): JsonAdapter<*>? {
            // Matches by raw type alone, e.g. a @FromJson returning List<String> also claims
            // List<Int>; without both annotations the factory matches nothing.
            if (from == null || to == null || rawType(from.genericReturnType) != rawType(type)) return null
            // The first parameter's type is the JSON-side type, and its adapter comes through this
            // Joshi, from a built-in or another factory.
            val jsonType = from.genericParameterTypes[0]
            val jsonAdapter = joshi.adapter<Any?>(jsonType)
            return object : JsonAdapter<Any?>() {
                override fun fromJson(reader: JsonReader): Any? = from.invoke(target, jsonAdapter.fromJson(reader))
                // The @ToJson result is written with the adapter of the @FromJson parameter type,
                // so both methods have to agree on that type.
                override fun toJson(writer: JsonWriter, value: Any?) = jsonAdapter.toJson(writer, to.invoke(target, value))
            }
        }
    }

    /**
     * Tried after all added factories. It returns null for unlisted primitives, interfaces, arrays
     * and abstract classes not matched by an earlier branch, and the lookup then fails.
     */
    private object BuiltIns : JsonAdapter.Factory {
        override fun create(type: Type, joshi: Joshi): JsonAdapter<*>? {
            val raw = rawType(type)
            return when {
                // CharSequence also gets the String adapter, so it reads back as a String.
                raw == String::class.java || raw == CharSequence::class.java -> StringAdapter
                raw == Boolean::class.javaPrimitiveType || raw == Boolean::class.javaObjectType -> BooleanAdapter
                raw == Int::class.javaPrimitiveType || raw == Int::class.javaObjectType -> NumberAdapter { it.toInt() }
                raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType -> NumberAdapter { it.toLong() }
                raw == Double::class.javaPrimitiveType || raw == Double::class.javaObjectType -> NumberAdapter { it.toDouble() }
                raw == Float::class.javaPrimitiveType || raw == Float::class.javaObjectType -> NumberAdapter { it.toFloat() }
                raw == Short::class.javaPrimitiveType || raw == Short::class.javaObjectType -> NumberAdapter { it.toInt().toShort() }
                raw == Any::class.java -> AnyAdapter(joshi)
                raw.isEnum -> EnumAdapter(raw)
                // Any Collection takes the adapter of its first type argument; sets are read into
                // a LinkedHashSet and other collections into an ArrayList, e.g. ["a","a"] as a
                // Set<String> holds one element.
                Collection::class.java.isAssignableFrom(raw) -> ListAdapter(joshi.adapter<Any?>(typeArgument(type, 0)), Set::class.java.isAssignableFrom(raw))
                // The second type argument picks the value adapter, and keys stay strings; a raw
                // Map gets the Any adapter for its values.
                Map::class.java.isAssignableFrom(raw) -> MapAdapter(joshi.adapter<Any?>(typeArgument(type, 1)))
                raw.isPrimitive || raw.isInterface || raw.isArray || Modifier.isAbstract(raw.modifiers) -> null
                else -> ClassAdapter(raw, joshi)
            }
        }
    }

    private object StringAdapter : JsonAdapter<String>() {
        /**
         * A null token is consumed and read as null; any other token goes to nextString.
         */
        override fun fromJson(reader: JsonReader): String? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
        override fun toJson(writer: JsonWriter, value: String?) { writer.value(value) }
    }

    private object BooleanAdapter : JsonAdapter<Boolean>() {
        override fun fromJson(reader: JsonReader): Boolean? = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextBoolean()
        override fun toJson(writer: JsonWriter, value: Boolean?) { writer.value(value) }
    }

    private class NumberAdapter<N : Number>(private val convert: (Double) -> N) : JsonAdapter<N>() {
        override fun fromJson(reader: JsonReader): N? {
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            // The number is read as text, so whole numbers keep full Long precision instead of
            // passing through Double.
            val raw = reader.nextString()
            val asLong = raw.toLongOrNull()
            @Suppress("UNCHECKED_CAST")
            if (asLong != null) {
                // convert(0.0) is a probe, whose runtime type tells which number this adapter
                // makes. For Int, "42" returns 42, while "3000000000" fails the round trip through
                // toInt and throws.
                val probe = convert(0.0)
                // For Short, toShort keeps the low 16 bits, e.g. 70000 reads as 4464.
                return when (probe) {
                    is Long -> asLong as N
                    is Int -> if (asLong.toInt().toLong() != asLong) throw JsonDataException("Expected an int but was $raw at ${reader.path}") else asLong.toInt() as N
                    is Short -> asLong.toShort() as N
                    else -> convert(asLong.toDouble())
                }
            }
            return convert(raw.toDouble())
        }
        override fun toJson(writer: JsonWriter, value: N?) { writer.value(value) }
    }

    private class EnumAdapter(private val type: Class<*>) : JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any? {
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            val name = reader.nextString()
            // Matches the exact constant name; an unknown name throws with the reader path.
            return type.enumConstants.firstOrNull { (it as Enum<*>).name == name }
                ?: throw JsonDataException("Unknown ${type.simpleName} '$name' at ${reader.path}")
        }
        override fun toJson(writer: JsonWriter, value: Any?) { writer.value((value as Enum<*>?)?.name) }
    }

    private class ListAdapter(private val element: JsonAdapter<Any?>, private val asSet: Boolean) : JsonAdapter<Collection<Any?>>() {
        override fun fromJson(reader: JsonReader): Collection<Any?>? {
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            // Both results are mutable, so elements can be added while the array is read.
            val result = if (asSet) LinkedHashSet<Any?>() else ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) result.add(element.fromJson(reader))
            reader.endArray()
            return result
        }
        override fun toJson(writer: JsonWriter, value: Collection<Any?>?) {
            // A null collection is written as JSON null, not as an empty array.
            if (value == null) { writer.nullValue(); return }
            writer.beginArray()
            for (item in value) element.toJson(writer, item)
            writer.endArray()
        }
    }

    private class MapAdapter(private val valueAdapter: JsonAdapter<Any?>) : JsonAdapter<Map<String, Any?>>() {
        override fun fromJson(reader: JsonReader): Map<String, Any?>? {
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            val result = LinkedHashMap<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // When a key repeats, the last value wins.
                result[name] = valueAdapter.fromJson(reader)
            }
            reader.endObject()
            return result
        }
        override fun toJson(writer: JsonWriter, value: Map<String, Any?>?) {
            if (value == null) { writer.nullValue(); return }
            writer.beginObject()
            for ((k, v) in value) {
                writer.name(k.toString())
                valueAdapter.toJson(writer, v)
            }
            writer.endObject()
        }
    }

    /** Any: objects as maps, arrays as lists, numbers as Double, and writes by the runtime type. */
    private class AnyAdapter(private val joshi: Joshi) : JsonAdapter<Any>() {
        /**
         * A NUMBER token always becomes a Double, e.g. 3 reads as 3.0.
         */
        override fun fromJson(reader: JsonReader): Any? = when (reader.peek()) {
            // Map::class.java and List::class.java are raw types, so their elements are read
            // through this Any adapter again.
            JsonReader.Token.BEGIN_OBJECT -> joshi.adapter<Map<String, Any?>>(Map::class.java).fromJson(reader)
            JsonReader.Token.BEGIN_ARRAY -> joshi.adapter<Collection<Any?>>(List::class.java).fromJson(reader)
            JsonReader.Token.STRING -> reader.nextString()
            JsonReader.Token.NUMBER -> reader.nextString().toDouble()
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            JsonReader.Token.NULL -> reader.nextNull()
            else -> throw JsonDataException("Unexpected ${reader.peek()} at ${reader.path}")
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            // Writing picks the adapter by runtime class; a plain object goes through its
            // ClassAdapter.
            when (value) {
                null -> writer.nullValue()
                is Map<*, *> -> joshi.adapter<Any?>(Map::class.java).toJson(writer, value)
                is Collection<*> -> joshi.adapter<Any?>(List::class.java).toJson(writer, value)
                else -> joshi.adapter<Any?>(value.javaClass).toJson(writer, value)
            }
        }
    }

    /**
     * A plain class: its instance fields by name. Reading calls the constructor whose parameters
     * are the first declared fields (a Kotlin primary constructor); absent keys pass null, 0 or false.
     */
    private class ClassAdapter(private val type: Class<*>, private val joshi: Joshi) : JsonAdapter<Any>() {
        /**
         * Fields run from the top superclass down to this class, each class's fields in declared
         * order; static, synthetic and transient fields are left out.
         */
        private val fields = generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }
            .toList().reversed()
            .flatMap { c -> c.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic && !Modifier.isTransient(it.modifiers) } }
            .onEach { it.isAccessible = true }
        /**
         * Picks the constructor with the most parameters whose types match the first fields in
         * order; a no-argument constructor always matches, so this is null only when none fits.
         */
        private val constructor: Constructor<*>? = type.declaredConstructors
            .filter { c -> c.parameterCount <= fields.size && c.parameterTypes.withIndex().all { (i, p) -> p == fields[i].type } }
            .maxByOrNull { it.parameterCount }?.also { it.isAccessible = true }

        override fun fromJson(reader: JsonReader): Any? {
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            val values = HashMap<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // Unknown keys are skipped; a field's adapter is looked up by its generic type at
                // read time, e.g. List<Foo> gives a list adapter for Foo.
                val field = fields.firstOrNull { it.name == name }
                if (field == null) reader.skipValue()
                else values[name] = joshi.adapter<Any?>(field.genericType).fromJson(reader)
            }
            reader.endObject()
            val ctor = constructor ?: throw JsonDataException("No constructor for ${type.name}")
            val args = Array(ctor.parameterCount) { i ->
                val f = fields[i]
                // An absent key or a JSON null takes 0, false or null by field type; e.g. {} for a
                // class with (id: Int, name: String) passes 0 and null.
                values[f.name] ?: defaultFor(f.type)
            }
            val instance = try {
                ctor.newInstance(*args)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // A Kotlin constructor refuses null for a non-null property that the JSON lacks.
                throw JsonDataException("Missing or null property of ${type.simpleName} at ${reader.path}: ${e.cause?.message}")
            }
            // A field after the constructor parameters is set only when its key was present and it
            // is not final. A null is also never written into a primitive field.
            for (i in ctor.parameterCount until fields.size) {
                val f = fields[i]
                if (values.containsKey(f.name) && !Modifier.isFinal(f.modifiers) && (values[f.name] != null || !f.type.isPrimitive)) f.set(instance, values[f.name])
            }
            return instance
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            if (value == null) { writer.nullValue(); return }
            writer.beginObject()
            for (f in fields) {
                // Null field values are left out of the output, not written as null.
                val v = f.get(value) ?: continue
                writer.name(f.name)
                joshi.adapter<Any?>(f.genericType).toJson(writer, v)
            }
            writer.endObject()
        }

        private fun defaultFor(t: Class<*>): Any? = when (t) {
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            Long::class.javaPrimitiveType -> 0L
            Double::class.javaPrimitiveType -> 0.0
            Float::class.javaPrimitiveType -> 0f
            Short::class.javaPrimitiveType -> 0.toShort()
            else -> null
        }
    }

    companion object {
        /**
         * Other Type kinds, such as type variables, fall back to Any and so get the Any adapter.
         */
        internal fun rawType(type: Type): Class<*> = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is WildcardType -> rawType(type.upperBounds[0])
            else -> Any::class.java
        }

        internal fun typeArgument(type: Type, index: Int): Type {
            if (type !is ParameterizedType) return Any::class.java
            val args = type.actualTypeArguments
            // An index past the end takes the last argument; a wildcard such as ? extends Foo
            // gives Foo.
            val t = if (index < args.size) args[index] else args[args.size - 1]
            return if (t is WildcardType) t.upperBounds[0] else t
        }
    }
}

/**
 * Thrown when the JSON does not fit the target type: unknown enum names, out-of-range ints,
 * missing constructors or values that a constructor refuses.
 */
class JsonDataException(message: String) : RuntimeException(message)
