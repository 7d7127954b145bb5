/*
 * Provides the two fold operations used by the context classes: a join that renders elements as
 * text, and the combine step that plus uses to merge contexts. Combining first removes any element
 * with the new element's key from the accumulator. It then puts the new element in front, except
 * that the element found under ClientBuilder.INTERCEPTOR_KEY is pulled out and placed first.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import common.ClientBuilder;

import functions.BinaryFunction;

import lambdas.LambdaBase;

// Kind 0 joins elements into a string, kind 1 adds an element to a context.
public final class ContextFold extends LambdaBase implements BinaryFunction {

	public final int kind;

	public static final ContextFold CONCAT_OP = new ContextFold(0);

	public static final ContextFold COMBINE_OP = new ContextFold(1);

	public final Object invoke(Object o, Object o2) {
		switch (this.kind) {
			case 0 -> {
				String string = (String) o;
				Element element = (Element) o2;
				Intrinsics.checkNotNullParameter(string, "acc");
				Intrinsics.checkNotNullParameter(element, "element");
				// An empty accumulator means this is the first element, so no separator is added;
				// folding from an empty string over X then Y gives "X, Y".
				if (string.length() == 0) {
					return element.toString();
				}
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(string);
				stringBuilder.append(", ");
				stringBuilder.append(element);
				return stringBuilder.toString();
			}
			default -> {
				CoroutineContext coroutineContext = (CoroutineContext) o;
				Element element = (Element) o2;
				CoroutineContext coroutineContext2 = element;
				Intrinsics.checkNotNullParameter(coroutineContext, "acc");
				Intrinsics.checkNotNullParameter(coroutineContext2, "element");
				CoroutineContext coroutineContext3 = coroutineContext.minusKey(element.getKey());
				EmptyContext emptyContext = EmptyContext.INSTANCE;
				if (coroutineContext3 != emptyContext) {
					ClientBuilder clientBuilder = ClientBuilder.INTERCEPTOR_KEY;
					Interceptor interceptor =
							(Interceptor) coroutineContext3.get(clientBuilder);
					if (interceptor == null) {
						coroutineContext2 = new CombinedContext(element, coroutineContext3);
					} else {
						CoroutineContext coroutineContext4 = coroutineContext3.minusKey(clientBuilder);
						if (coroutineContext4 == emptyContext) {
							return new CombinedContext(interceptor, coroutineContext2);
						}
						return new CombinedContext(interceptor,
								new CombinedContext(element, coroutineContext4));
					}
				}
				return coroutineContext2;
			}
		}
	}

	public ContextFold(int i) {
		this.kind = i;
	}
}
