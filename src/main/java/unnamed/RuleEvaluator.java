/*
 * Collects evaluator settings and submits statement lists for compilation. submit copies the given
 * statements, puts a PreludeStatement in front, compiles the list with the interpreter's compiler
 * and passes the result to onProgram. The caller's list is never modified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RuleEvaluator {
    public final Interpreter interpreter;

    public final ExecutionScope scope;

    public final Program program;

    public final boolean strict;

    public final boolean verbose;

    public final EvaluatorOptions options;

    public final FunctionTable functions;

    public final ValueFactory values;

    public final ErrorHandler errorHandler;

    public final DividerStyle dividerStyle;

    public final UnaryFunction onProgram;

    public final int depth;

    public RuleEvaluator(Interpreter interpreter, ExecutionScope scope, Program program, boolean strict,
            boolean verbose, EvaluatorOptions options, FunctionTable functions, ValueFactory values,
            ErrorHandler errorHandler, UnaryFunction onProgram, int depth) {
        // The divider style always comes from StyleDefaults, whatever other arguments are passed.
        DividerStyle style = StyleDefaults.dividerStyle;
        this.interpreter = interpreter;
        this.scope = scope;
        this.program = program;
        this.strict = strict;
        this.verbose = verbose;
        this.options = options;
        this.functions = functions;
        this.values = values;
        this.errorHandler = errorHandler;
        this.dividerStyle = style;
        this.onProgram = onProgram;
        this.depth = depth;
    }

    /**
     * An empty list still compiles to a program holding only the prelude; a null list fails in the
     * ArrayList constructor.
     */
    public final void submit(List statements) {
        ProgramCompiler compiler = interpreter.compiler;
        // Copying first leaves the caller's list unchanged when the prelude is inserted.
        ArrayList withPrelude = new ArrayList<>(statements);
        // the prelude statement always comes first
        withPrelude.add(0, new PreludeStatement());
        Program compiled = compiler.compile(withPrelude);
        // The compiled program is delivered only through this callback; submit itself returns
        // nothing.
        onProgram.invoke(compiled);
    }
}
