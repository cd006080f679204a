package app.home.meditation.player;

import f.u.u0;

import app.meditation.player.ReflectionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

// Lazily resolves the ReflectionViewModel for the given owner through Koin.
public final class ViewModelGetter extends Lambda implements Function0 {
   /**
    * Each invoke repeats the lookup for this owner with the qualifier and parameters captured
    * here, passed on unchanged, null included.
    */
   public final f.u.x $this_fragmentViewModel;
   public final q.d.c.l.a $qualifier;
   public final Function0 $parameters;

   public ViewModelGetter(f.u.x owner, q.d.c.l.a qualifier, Function0 parameters) {
      // Arity 0 matches Function0.
      super(0);
      this.$this_fragmentViewModel = owner;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   @NotNull
   public final u0 invoke() {
      f.u.x owner = this.$this_fragmentViewModel;
      q.d.c.l.a qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // Nothing is cached here; repeated calls resolve again.
      return q.d.b.b.h.a.b.b(owner, Reflection.getOrCreateKotlinClass(ReflectionViewModel.class), qualifier, parameters);
   }
}
