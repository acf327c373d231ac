/*
 * Keeps a linear solver's goal row as variables ordered by id, each carrying nine float values.
 * Those values are compared lexicographically from index 8 down to 0. addVariable keeps the order,
 * getPivotCandidate picks a variable from those values, and updateFromRow folds another row's
 * definition into the goal. variableCursor is a shared scratch pointer that these methods point at
 * the variable they are working on.
 */
package unnamed;

import java.util.Arrays;

public final class GoalRow extends RowBase {
   public SolverVariable[] variables;
   public SolverVariable[] sortedVariables;
   public int size;
   public VariableCursor variableCursor;

   public GoalRow(Planner pp) {
      super(pp);
   }

   /**
    * The variables array must be allocated before the first call, since it is read without a null
    * check. A full array is doubled before the append.
    */
   public final void addVariable(SolverVariable pool) {
      int csize = size + 1;
      if (csize > this.variables.length) {
         this.variables = Arrays.copyOf(this.variables, this.variables.length * 2);
         this.sortedVariables = Arrays.copyOf(this.variables, this.variables.length * 2);
      }

      this.variables[this.size] = pool;
      this.size++;
      // The row is re-sorted only when the new id is smaller than the previous last id. Sorting
      // happens in sortedVariables and is then copied back, so variables keeps its order.
      if (this.size > 1 && this.variables[this.size - 2].id > pool.id) {
         for (int i = 0; i < this.size; i++) {
            this.sortedVariables[i] = this.variables[i];
         }

         Arrays.sort(this.sortedVariables, 0, this.size, new VariableComparator(3));

         for (int i = 0; i < this.size; i++) {
            this.variables[i] = this.sortedVariables[i];
         }
      }

      // Flags the variable as part of the goal and registers this row with it.
      pool.inGoal = true;
      pool.addToRow(this);
   }

   @Override
   public final SolverVariable getPivotCandidate(boolean[] avoid) {
      int pivotCandidate = -1;

      label127:
      for (int i = 0; i < size; i++) {
         SolverVariable variable = variables[i];
         if (!avoid[variable.id]) {
            variableCursor.current = variable;
            int j;
            if (pivotCandidate == -1) {
               for (j = 8; j >= 0; j--) {
                  float v = ((SolverVariable) variableCursor.current).values[j];
                  if (v > 0.0F) {
                     continue label127;
                  }

                  if (v < 0.0F) {
                     pivotCandidate = i;
                     break;
                  }
               }
            } else {
               SolverVariable pivotVar = variables[pivotCandidate];

               for (j = 8; j >= 0; j--) {
                  float a = pivotVar.values[j];
                  float b = ((SolverVariable) variableCursor.current).values[j];
                  if (b != a) {
                     if (b < a) {
                        pivotCandidate = i;
                        break;
                     }
                     continue label127;
                  }
               }
            }
         }
      }

      if (pivotCandidate == -1) {
         return null;
      } else {
         return variables[pivotCandidate];
      }
   }

   @Override
   public final boolean isEmpty() {
      return size == 0;
   }

   @Override
   public final void updateFromRow(Solver system, RowBase row, boolean doGoal) {
      SolverVariable pivot = row.variable;
      if (pivot != null) {
         float[] pivotValues = pivot.values;
         LinearRow rowComposite = row.row;
         int rowVariablesSize = rowComposite.getSize();

         for (int j = 0; j < rowVariablesSize; j++) {
            SolverVariable v = rowComposite.getVariableAt(j);
            float amount = rowComposite.getCoefficientAt(j);
            variableCursor.current = v;
            if (v.inGoal) {
               boolean allZero = true;

               for (int k = 0; k < 9; k++) {
                  ((SolverVariable) variableCursor.current).values[k] = ((SolverVariable) variableCursor.current).values[k] + pivotValues[k] * amount;
                  if (Math.abs(((SolverVariable) variableCursor.current).values[k]) < 1.0E-4F) {
                     ((SolverVariable) variableCursor.current).values[k] = 0.0F;
                  } else {
                     allZero = false;
                  }
               }

               if (allZero) {
                  ((GoalRow) variableCursor.owner).removeVariable((SolverVariable) variableCursor.current);
               }
            } else {
               for (int k = 0; k < 9; k++) {
                  if (pivotValues[k] != 0.0F) {
                     float value = pivotValues[k] * amount;
                     if (Math.abs(value) < 1.0E-4F) {
                        value = 0.0F;
                     }

                     ((SolverVariable) variableCursor.current).values[k] = value;
                  } else {
                     ((SolverVariable) variableCursor.current).values[k] = 0.0F;
                  }
               }

               addVariable(v);
            }

            // The constant grows by row.constant·amount once per row variable.
            constant += row.constant * amount;
         }

         // The pivot is removed last, after its definition has been spread over the other
         // variables.
         removeVariable(pivot);
      }
   }

   /**
    * A linear search followed by a left shift keeps the remaining order. An absent variable is a
    * no-op and its inGoal flag is left alone.
    */
   public final void removeVariable(SolverVariable pool) {
      for (int i = 0; i < size; i++) {
         if (variables[i] == pool) {
            for (int j = i; j < size - 1; j++) {
               variables[j] = variables[j + 1];
            }

            size--;
            pool.inGoal = false;
            return;
         }
      }
   }

   @Override
   public final String toString() {
      // Each variable is printed through the cursor's string form.
      VariableCursor display = variableCursor;
      String result = " goal -> (" + constant + ") : ";

      for (int i = 0; i < size; i++) {
         display.current = variables[i];
         result = result + display + " ";
      }

      return result;
   }
}
